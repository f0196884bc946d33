package com.renrilin.stepward.module.main.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;

public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    public FragmentTransaction fragmentTransaction;

    public ArrayList<BaseFragment> fragments;
    public BaseFragment primaryFragment;

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentTransaction = fm.beginTransaction();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentTransaction.remove((BaseFragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container){
        try {
            super.finishUpdate(container);
        } catch (Exception e){
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFragments(ArrayList<BaseFragment> fragments) {
        this.fragments = fragments;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryFragment = object instanceof BaseFragment ? (BaseFragment) object : null;
    }
}
