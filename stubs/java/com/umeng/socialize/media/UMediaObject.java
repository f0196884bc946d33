// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the type of a share's media.
package com.umeng.socialize.media;

public interface UMediaObject {
}
