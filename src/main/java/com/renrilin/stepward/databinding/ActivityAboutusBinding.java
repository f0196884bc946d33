/*
 * Binds the views of the about-us layout to typed fields, following the view-binding pattern.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by id,
 * wraps the title bar in its own LayoutTitlebarBinding, and passes everything to the constructor.
 * If an id is not found, bind stops at the first miss and throws a NullPointerException naming
 * that id's resource. The root must be a ConstraintLayout, since bind casts it.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.databinding.LayoutTitlebarBinding;

import unnamed.StringCipher;

public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView deviceIdText;

    @NonNull
    public final TextView focusWechatText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    /**
     * This field is not a view but the nested binding of the title bar.
     */
    @NonNull
    public final LayoutTitlebarBinding titlebar;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView infoTitleText;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final LinearLayout bottomLayout;

    public ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceIdText,
            @NonNull TextView focusWechatText, @NonNull ImageView logoImage, @NonNull TextView titleText,
            @NonNull LayoutTitlebarBinding titlebar, @NonNull TextView versionText,
            @NonNull TextView infoTitleText, @NonNull View statusBarView,
            @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.deviceIdText = deviceIdText;
        this.focusWechatText = focusWechatText;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.titlebar = titlebar;
        this.versionText = versionText;
        this.infoTitleText = infoTitleText;
        this.statusBarView = statusBarView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the root is added by
        // hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up before the lookup, so when a break leaves
        // the block, id still names the missing view; for example, if the version text is absent,
        // id holds R.id.activity_aboutus_version.
        missingId: {
            id = R.id.activity_aboutus_device_id;
            TextView deviceIdText = rootView.findViewById(id);
            if (deviceIdText == null) {
                break missingId;
            }

            id = R.id.activity_aboutus_focus_wechat;
            TextView focusWechatText = rootView.findViewById(id);
            if (focusWechatText == null) {
                break missingId;
            }

            id = R.id.activity_aboutus_logo;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.activity_aboutus_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.activity_aboutus_titlebar;
            View titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }
            // The found title bar view goes to its own binding class, and any exception from that
            // call is not caught here.
            LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

            id = R.id.activity_aboutus_version;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.activity_info_title;
            TextView infoTitleText = rootView.findViewById(id);
            if (infoTitleText == null) {
                break missingId;
            }

            id = R.id.bar_status_bar;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAboutusBinding((ConstraintLayout) rootView, deviceIdText, focusWechatText,
                    logoImage, titleText, binding_titlebar, versionText, infoTitleText, statusBarView,
                    bottomLayout);
        }
        // getResourceName turns the numeric id into its resource name, which is appended to the
        // decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
