/*
 * Inflates the layout_call_setting layout and binds its ConstraintLayout root plus four children:
 * a LinearLayout, a RadioGroup, a RecyclerView and a TextView. Both inflate overloads inflate
 * detached, optionally add the root to the parent, then pass it to bind. bind resolves the
 * children one id at a time and constructs the binding only after all four are found, so every
 * final field is non-null once a binding exists. A missing child stops binding at once with a
 * NullPointerException naming that id.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

import unnamed.StringCipher;

public final class LayoutCallSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView settingText;

  public LayoutCallSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chargeLayout, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.chargeLayout = chargeLayout;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so root is the layout's own ConstraintLayout; attaching
    // afterwards with addView means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallSettingBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view id that was not found.
    int id;
    missingId: {
      // Lookups run in the order ll_charge, radio_charge, rv_charge, tv_setting; if several are
      // missing, only the first one in that order is reported.
      id = R.id.ll_charge;
      LinearLayout chargeLayout = rootView.findViewById(id);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.radio_charge;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; binding a different
      // view type throws ClassCastException.
      return new LayoutCallSettingBinding((ConstraintLayout) rootView, chargeLayout, radioGroup,
          recyclerView, settingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed decrypted prefix with the full resource name of the id that was
    // not found.
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
