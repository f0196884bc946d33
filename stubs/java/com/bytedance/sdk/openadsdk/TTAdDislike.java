// Plain stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves; not a
// rebuild of it: the dislike callback the app implements (the placeholder ad never offers a dislike).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
