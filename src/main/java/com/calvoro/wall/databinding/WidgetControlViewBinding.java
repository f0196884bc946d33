package com.calvoro.wall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvoro.wall.R;

import unnamed.StringCipher;

/**
 * Binding of the widget_control_view layout for com.calvoro.wall's LazyControlView: the back button,
 * the slot of the action row, the top shade, the tap area that opens the preview, and the preview.
 */
public final class WidgetControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final View headerView;

  @NonNull
  public final View settingsButton;

  @NonNull
  public final View settingsPanel;

  public WidgetControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout buttonContainer,
      @NonNull View headerView, @NonNull View settingsButton, @NonNull View settingsPanel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.headerView = headerView;
    this.settingsButton = settingsButton;
    this.settingsPanel = settingsPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fl_control_btn;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.click_view;
      View settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.view_preview;
      View settingsPanel = rootView.findViewById(id);
      if (settingsPanel == null) {
        break missingId;
      }

      return new WidgetControlViewBinding((ConstraintLayout) rootView, backButton,
          buttonContainer, headerView, settingsButton, settingsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
