package com.renrilin.stepward.base.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * View插入到页面中去的适配器;
 */
public class ViewsPagerAdapter extends PagerAdapter
{
    public final boolean allowDuplicates = false;
    public ArrayList<View> views;
    public final String className = getClass().getSimpleName();
    public ArrayList<String> titles;
    public ViewsPagerAdapter()
    {
        views = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public int getCount()
    {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view ==  object;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        if(titles != null && position < titles.size())
        {
            return titles.get(position);
        }
        return null;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        View add = views.get(position);
        try
        {
            container.addView(add);
        }catch (Exception e)
        {
        }
        return add;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {

    }

}
