// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the ad info entry (the app only passes it on).
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
