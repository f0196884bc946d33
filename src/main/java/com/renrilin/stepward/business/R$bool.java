/*
 * Holds integer IDs of boolean resources, each 0x7f04xxxx; pass one to Resources.getBoolean to
 * read the configured value.
 */
package com.renrilin.stepward.business;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;
  
  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
  
  public static final int enableAlias = 0x7f040002;
  
  public static final int mtrl_btn_textappearance_all_caps = 0x7f040003;
  
  private R$bool() {}
}
