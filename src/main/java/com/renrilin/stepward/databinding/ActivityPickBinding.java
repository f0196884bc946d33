/*
 * Wraps the activity_pick view tree in typed fields so callers reach its five image views, its
 * text view and its PickView without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id and either returns a fully populated binding or throws naming the first
 * id it could not find.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.fake.clickpick.PickView;

import unnamed.StringCipher;

public final class ActivityPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomClick;

  @NonNull
  public final ImageView ivTopClick;

  @NonNull
  public final ImageView ivVictory;

  @NonNull
  public final TextView tvPreparation;

  @NonNull
  public final PickView pickView;

  public ActivityPickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgain,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomClick, @NonNull ImageView ivTopClick,
      @NonNull ImageView ivVictory, @NonNull TextView tvPreparation, @NonNull PickView pickView) {
    this.rootView = rootView;
    this.ivAgain = ivAgain;
    this.ivBack = ivBack;
    this.ivBottomClick = ivBottomClick;
    this.ivTopClick = ivTopClick;
    this.ivVictory = ivVictory;
    this.tvPreparation = tvPreparation;
    this.pickView = pickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so inflate returns the new layout root and bind
    // gets that root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_pick, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, which names its id.
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that failed;
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.pick_iv_again;
      ImageView ivAgain = rootView.findViewById(id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.pick_iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pick_iv_bottom_click;
      ImageView ivBottomClick = rootView.findViewById(id);
      if (ivBottomClick == null) {
        break missingId;
      }

      id = R.id.pick_iv_top_click;
      ImageView ivTopClick = rootView.findViewById(id);
      if (ivTopClick == null) {
        break missingId;
      }

      id = R.id.pick_iv_victory;
      ImageView ivVictory = rootView.findViewById(id);
      if (ivVictory == null) {
        break missingId;
      }

      id = R.id.pick_tv_preparation;
      TextView tvPreparation = rootView.findViewById(id);
      if (tvPreparation == null) {
        break missingId;
      }

      id = R.id.pick_view;
      PickView pickView = rootView.findViewById(id);
      if (pickView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type fails with
      // ClassCastException even when every child is found.
      return new ActivityPickBinding((ConstraintLayout) rootView, ivAgain, ivBack, ivBottomClick,
          ivTopClick, ivVictory, tvPreparation, pickView);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // decrypted message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
