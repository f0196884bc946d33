// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the title, description and thumbnail setters of the media types (nothing is ever sent, so nothing is kept).
package com.umeng.socialize.media;

public abstract class BaseMediaObject implements UMediaObject {

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
