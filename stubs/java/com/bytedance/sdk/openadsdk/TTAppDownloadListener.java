// Plain stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves; not a
// rebuild of it: the type of an app-download listener. The placeholder ad downloads nothing, so it calls no member.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
