/*
 * Binds the views of the ad-loading layout to typed fields, following the view-binding pattern.
 * inflate builds the layout and passes its root to bind. bind looks up each child by id in order
 * and hands them to the constructor. At the first id not found, bind throws a NullPointerException
 * carrying that id's resource name. The root must be a ConstraintLayout, because bind casts it
 * twice.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

import unnamed.StringCipher;

public final class ActivityAdLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adLoadOpen;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final Layer loadingLayer;

    @NonNull
    public final ImageView tipsImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView cashImage;

    public ActivityAdLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLoadOpen,
            @NonNull ConstraintLayout loadingLayout, @NonNull Layer loadingLayer,
            @NonNull ImageView tipsImage, @NonNull TextView titleText, @NonNull ProgressBar progressBar,
            @NonNull ImageView cashImage) {
        this.rootView = rootView;
        this.adLoadOpen = adLoadOpen;
        this.loadingLayout = loadingLayout;
        this.loadingLayer = loadingLayer;
        this.tipsImage = tipsImage;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.cashImage = cashImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; the manual addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ad_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.ad_load_open;
            FrameLayout adLoadOpen = rootView.findViewById(id);
            if (adLoadOpen == null) {
                break missingId;
            }

            // No lookup is done here: the loading layout is the root itself, so this field and
            // rootView refer to the same object, and id keeps its previous value.
            ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

            id = R.id.ad_loading_layout_layer;
            Layer loadingLayer = rootView.findViewById(id);
            if (loadingLayer == null) {
                break missingId;
            }

            id = R.id.ad_loading_tv_tips;
            ImageView tipsImage = rootView.findViewById(id);
            if (tipsImage == null) {
                break missingId;
            }

            id = R.id.ad_loading_tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ad_process;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ad_process_iv_cash;
            ImageView cashImage = rootView.findViewById(id);
            if (cashImage == null) {
                break missingId;
            }

            return new ActivityAdLoadingBinding((ConstraintLayout) rootView, adLoadOpen, loadingLayout, loadingLayer,
                    tipsImage, titleText, progressBar, cashImage);
        }
        // The numeric id is turned into its resource name and appended to the decoded message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
