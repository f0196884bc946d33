// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the play options of a native ad's video view.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {

    void setVideoSoundEnable(boolean videoSoundEnable);
}
