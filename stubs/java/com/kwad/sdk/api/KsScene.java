// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the ad request, built from the placement id (the placeholder ad ignores it).
package com.kwad.sdk.api;

public class KsScene {

    KsScene() {
    }

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
