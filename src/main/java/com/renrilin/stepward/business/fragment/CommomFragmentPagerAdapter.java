package com.renrilin.stepward.business.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.List;

public class CommomFragmentPagerAdapter extends FragmentStatePagerAdapter {
  public List<BaseFragment> fragments;

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  protected CommomFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }
}
