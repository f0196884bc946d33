// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE
}
