/*
 * Wraps the activity_result view tree in typed fields: image views, text views, nested layouts, a
 * frame container, a LottieAnimationView, a TickerView and two views kept as plain View. Both
 * inflate overloads end in bind, which looks up twenty children by id in a fixed order and either
 * builds the binding from them or throws with the name of the first id that is missing. All fields
 * are final and assigned once by the constructor, so one binding always describes one inflated
 * tree.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.airbnb.lottie.LottieAnimationView;
import com.xiang.yun.component.views.ticker.TickerView;

import unnamed.StringCipher;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutResultFlowAd;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout layoutResult;

  /**
   * Kept as plain View, so callers get only View methods here without casting; whiteView is typed
   * the same way.
   */
  @NonNull
  public final View amountBase;

  @NonNull
  public final TextView amountFlag;

  @NonNull
  public final TickerView amountNum;

  @NonNull
  public final TextView amountNumFlag;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountType;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final TextView newPeopleTitle;

  @NonNull
  public final View whiteView;

  public ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivWechat, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutResultFlowAd, @NonNull TextView tvWechatTitle,
      @NonNull ImageView ivMovie, @NonNull LinearLayout layoutClick,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout layoutResult,
      @NonNull View amountBase, @NonNull TextView amountFlag, @NonNull TickerView amountNum,
      @NonNull TextView amountNumFlag, @NonNull TextView amountTitle, @NonNull TextView amountType,
      @NonNull TextView tvClick, @NonNull TextView detailTitle, @NonNull TextView detailType,
      @NonNull TextView newPeopleTitle, @NonNull View whiteView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.layoutContent = layoutContent;
    this.layoutResultFlowAd = layoutResultFlowAd;
    this.tvWechatTitle = tvWechatTitle;
    this.ivMovie = ivMovie;
    this.layoutClick = layoutClick;
    this.lottieView = lottieView;
    this.layoutResult = layoutResult;
    this.amountBase = amountBase;
    this.amountFlag = amountFlag;
    this.amountNum = amountNum;
    this.amountNumFlag = amountNumFlag;
    this.amountTitle = amountTitle;
    this.amountType = amountType;
    this.tvClick = tvClick;
    this.detailTitle = detailTitle;
    this.detailType = detailType;
    this.newPeopleTitle = newPeopleTitle;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below so that bind always
    // receives the inflated root rather than the parent an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, which names its id.
    int id;
    // The id is stored before every lookup, so after a break it names the view that failed; when
    // several are absent, only the first in this order is reported.
    missingId: {
      // Ids come from both the new_people_ and red_packet_ groups, but every one of them is
      // searched under the same rootView.
      id = R.id.new_people_iv_close;
      // findViewById is generic over its return type, so no cast is written; a view of the wrong
      // class throws ClassCastException at this assignment instead of reaching the null check.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.new_people_iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.new_people_layout_layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.new_people_layout_result_flow_ad;
      FrameLayout layoutResultFlowAd = rootView.findViewById(id);
      if (layoutResultFlowAd == null) {
        break missingId;
      }

      id = R.id.new_people_tv_wechat_title;
      TextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.red_packet_iv_movie;
      ImageView ivMovie = rootView.findViewById(id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.red_packet_layout_click;
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.red_packet_layout_lottie;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.red_packet_layout_result;
      ConstraintLayout layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_base;
      View amountBase = rootView.findViewById(id);
      if (amountBase == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_flag;
      TextView amountFlag = rootView.findViewById(id);
      if (amountFlag == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_num;
      // The same inferred cast applies to the TickerView: the element with this id must be a
      // TickerView or a subclass of it.
      TickerView amountNum = rootView.findViewById(id);
      if (amountNum == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_num_flag;
      TextView amountNumFlag = rootView.findViewById(id);
      if (amountNumFlag == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_title;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_amount_type;
      TextView amountType = rootView.findViewById(id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_detail_type;
      TextView detailType = rootView.findViewById(id);
      if (detailType == null) {
        break missingId;
      }

      id = R.id.red_packet_tv_new_people_title;
      TextView newPeopleTitle = rootView.findViewById(id);
      if (newPeopleTitle == null) {
        break missingId;
      }

      id = R.id.red_packet_white_view;
      View whiteView = rootView.findViewById(id);
      if (whiteView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours are TextViews, so
      // swapping two of them still compiles and silently wires the wrong view to a field.
      return new ActivityResultBinding((ConstraintLayout) rootView, ivClose, ivWechat,
          layoutContent, layoutResultFlowAd, tvWechatTitle, ivMovie, layoutClick, lottieView,
          layoutResult, amountBase, amountFlag, amountNum, amountNumFlag, amountTitle, amountType,
          tvClick, detailTitle, detailType, newPeopleTitle, whiteView);
    }
    // The message is the decrypted prefix followed by the package:type/entry name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
