package com.renrilin.stepward.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;

import unnamed.BaseSubscriber;

public abstract class BaseSimpleFragment<T extends BaseSubscriber> extends BaseFragment {
  public T presenter;

  @Override
  public boolean isDataRequired() {
    return false;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(getLayoutId(), container, false);
    presenter = createPresenter();
    lazyLoad();
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.release();
      presenter = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.resume();
    }
  }

  public abstract int getLayoutId();

  public abstract T createPresenter();
}
