/*
 * Wraps the wallpaper mode panel. bind looks up four child views under a root that is itself the
 * panel container. The constructor stores those views, plus alias fields that give the panel and
 * its two options role names. Because the root doubles as the container, rootView, container and
 * controlPanel all hold the same ConstraintLayout. bind either returns a fully filled binding or
 * throws; it never returns a partly filled one.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

import unnamed.StringCipher;

public final class LayoutWallpaperModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llVoiceClose;

  @NonNull
  public final LinearLayout llVoiceOpen;

  @NonNull
  public final TextView textView;

  // The names DynamicWallpaperView reads: the panel it shows and hides, and its two choices (with
  // sound, without sound).
  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final LinearLayout primaryOption;

  @NonNull
  public final LinearLayout secondaryOption;

  /**
   * The aliases are set from the same arguments as the plain fields, so primaryOption is always
   * llVoiceOpen and secondaryOption is always llVoiceClose. Since every field is final, the two
   * names cannot drift apart.
   */
  public LayoutWallpaperModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull LinearLayout llVoiceClose, @NonNull LinearLayout llVoiceOpen,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.llVoiceClose = llVoiceClose;
    this.llVoiceOpen = llVoiceOpen;
    this.textView = textView;
    this.controlPanel = container;
    this.primaryOption = llVoiceOpen;
    this.secondaryOption = llVoiceClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperModeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails with
    // ClassCastException rather than the missing-view NullPointerException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: guideline, ll_voice_close, ll_voice_open, textView. The first
    // one that returns null ends the block, so only that id is named, even if later ones are also
    // missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_voice_close;
      LinearLayout llVoiceClose = (LinearLayout) rootView.findViewById(id);
      if (llVoiceClose == null) {
        break missingId;
      }

      id = R.id.ll_voice_open;
      LinearLayout llVoiceOpen = (LinearLayout) rootView.findViewById(id);
      if (llVoiceOpen == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutWallpaperModeBinding((ConstraintLayout) rootView, container, guideline,
          llVoiceClose, llVoiceOpen, textView);
    }
    // This line is reached only through a break, so id still holds the failed lookup's id.
    // getResourceName turns that id into the package:type/entry form, and the message is the text
    // StringCipher.decrypt returns with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
