// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the play-options class the app creates for a native ad's video view.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {

    @Override
    public void setVideoSoundEnable(boolean videoSoundEnable) {
    }
}
