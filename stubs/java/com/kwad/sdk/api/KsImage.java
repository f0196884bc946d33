// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// an image of a native ad.
package com.kwad.sdk.api;

public interface KsImage {

    String getImageUrl();
}
