package com.renrilin.stepward.business.drawable;

import unnamed.StringCipher;

/**
 * 设置glide缓存位置等信息
 */

public class GlideConfiguration {
  public static final String GLIDE_CACHE_DIR = StringCipher.decrypt(
      "");
  public static final int GLIDE_CACHE_SIZE = 150 * 1000 * 1000;//glide最大缓存大小 150M
}
