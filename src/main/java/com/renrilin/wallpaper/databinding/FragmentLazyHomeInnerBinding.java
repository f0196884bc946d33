/*
 * Inflates the fragment_lazy_home_inner layout and exposes its LinearLayout root, a RecyclerView
 * and a ViewPager2 as final fields. The inflate overloads both end in bind, which resolves each
 * child by id in order and builds the binding only once every lookup succeeds; otherwise it throws
 * before any binding exists. bind can also be used directly on an already inflated tree of this
 * layout.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilin.wallpaper.R;

import unnamed.StringCipher;

public final class FragmentLazyHomeInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentLazyHomeInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lazy_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view id that was not found.
    int id;
    missingId: {
      // rv_horizontal_list is looked up before viewPage, so when both are absent the reported id
      // is rv_horizontal_list.
      id = R.id.rv_horizontal_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root; any other root
      // type throws ClassCastException.
      return new FragmentLazyHomeInnerBinding((LinearLayout) rootView, recyclerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a fixed decrypted prefix with the missing id's full resource name
    // appended.
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
