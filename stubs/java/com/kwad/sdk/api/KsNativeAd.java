// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the native ad the app wraps and its interaction listener. Nothing in the app loads one.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {

    String getAdDescription();

    String getActionDescription();

    String getAppIconUrl();

    String getAdSource();

    String getAppName();

    List<KsImage> getImageList();

    int getInteractionType();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
