/*
 * Builds a control bar by inflating widget_control_view into itself and then adding a separately
 * inflated button layout to its buttonContainer. Back, download and set-wallpaper taps are
 * forwarded to static ControlEvents calls. The settings button switches between the settings panel
 * and the action buttons. The panel's visibility is the shared state read by both onToggleSettings
 * and hideSettingsPanel. Favorite updates are posted through DelayUtils.post and applied later,
 * and only the animated path may play a Lottie view.
 */
package com.calvoro.wall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvoro.wall.databinding.WidgetControlViewBinding;

public class LazyControlView extends ConstraintLayout {
    /**
     * Bound once in initView; every visibility method below reads views through it, so it must not
     * be replaced after construction.
     */
    private WidgetControlViewBinding controlViewHolder;
    private ImageView favoriteIcon, downloadIcon, setWallpaperIcon;
    private TextView favoriteText, downloadText;

    public LazyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // can be bound directly.
        View viewBind = ViewGroup.inflate(getContext(), R.layout.widget_control_view, this);
        // Inflated with no parent and attached to buttonContainer two lines later; the icon and
        // text lookups below search this button layout, not the outer one.
        View viewReal = ViewGroup.inflate(getContext(), R.layout.layout_setting_buttons_real, null);
        controlViewHolder = WidgetControlViewBinding.bind(viewBind);
        controlViewHolder.buttonContainer.addView(viewReal);

        favoriteIcon = viewReal.findViewById(R.id.iv_favorite);
        downloadIcon = viewReal.findViewById(R.id.iv_download);
        setWallpaperIcon = viewReal.findViewById(R.id.iv_set_wallpaper);

        favoriteText = viewReal.findViewById(R.id.tv_favorite);
        downloadText = viewReal.findViewById(R.id.tv_download);
        TextView setWallpaperText = viewReal.findViewById(R.id.tv_set_wallpaper);

        // favoriteIcon gets no click listener here; its selected state changes only through
        // setFavorite or setFavoriteView.
        controlViewHolder.backButton.setOnClickListener(v -> ControlEvents.back());
        downloadIcon.setOnClickListener(v -> onDownloadClick(v));
        setWallpaperIcon.setOnClickListener(v -> onSetWallpaperClick(v));

        controlViewHolder.settingsButton.setOnClickListener(v -> onToggleSettings(v));
    }

    /**
     * Only true plays the Lottie animation, and only if buttonContainer holds a view with that id;
     * false just clears the icon's selected state.
     */
    private void applyFavorite(boolean isFavorite) {
        if (isFavorite) {
            LottieAnimationView lottieView = controlViewHolder.buttonContainer.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(VISIBLE);
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Hides the animation view once playback ends, so it is visible only while
                        // the animation runs.
                        lottieView.setVisibility(GONE);
                    }
                });
                lottieView.playAnimation();
            }
        }
        // Runs whether or not an animation was found or played, so the icon always matches
        // isFavorite.
        favoriteIcon.setSelected(isFavorite);
    }

    private void onDownloadClick(View v) {
        Context context = getContext();
        // With no context the tap is dropped; ControlEvents.download itself takes no arguments.
        if(context == null) return;
        ControlEvents.download();
    }

    private void onSetWallpaperClick(View v) {
        Context context = getContext();
        if (context == null) return;
        // Passes the fixed value 3 through to ControlEvents.
        ControlEvents.setWallpaper(3);
    }

    /**
     * Same icon update as applyFavorite but never plays the animation.
     */
    private void applyFavoriteView(boolean isFavorite) {
        favoriteIcon.setSelected(isFavorite);
    }

    // Switches between the settings panel and the action buttons
    private void onToggleSettings(View v) {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the tap opens
        // the panel. The event fires before the views change: 1 when opening, 0 when closing.
        if (controlViewHolder.settingsPanel.getVisibility() != VISIBLE) {
            ControlEvents.settingsVisibilityChanged(1);
            controlViewHolder.settingsPanel.setVisibility(VISIBLE);
            controlViewHolder.buttonContainer.setVisibility(GONE);
            controlViewHolder.backButton.setVisibility(GONE);
            controlViewHolder.headerView.setVisibility(GONE);
        } else {
            ControlEvents.settingsVisibilityChanged(0);
            controlViewHolder.settingsPanel.setVisibility(GONE);
            controlViewHolder.buttonContainer.setVisibility(VISIBLE);
            controlViewHolder.backButton.setVisibility(VISIBLE);
            controlViewHolder.headerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the favorite and download views are hidden; the set-wallpaper icon stays, and no method
     * here shows the hidden views again.
     */
    public void hideActionViews() {
        favoriteIcon.setVisibility(GONE);
        favoriteText.setVisibility(GONE);
        downloadIcon.setVisibility(GONE);
        downloadText.setVisibility(GONE);
    }

    /**
     * Does nothing when the panel is already hidden. Back button and header are restored here,
     * as in the closing branch of onToggleSettings.
     */
    public void hideSettingsPanel() {
        // Unlike onToggleSettings, this does not call ControlEvents.settingsVisibilityChanged when
        // it closes the panel.
        if (controlViewHolder.settingsPanel.getVisibility() == VISIBLE) {
            controlViewHolder.settingsPanel.setVisibility(GONE);
            controlViewHolder.buttonContainer.setVisibility(VISIBLE);
            controlViewHolder.backButton.setVisibility(VISIBLE);
            controlViewHolder.headerView.setVisibility(VISIBLE);
        }
    }

    public void setFavorite(boolean isFavorite) {
        DelayUtils.post(()-> applyFavorite(isFavorite));
    }

    public void setFavoriteView(boolean isFavorite) {
        DelayUtils.post(()-> applyFavoriteView(isFavorite));
    }

}
