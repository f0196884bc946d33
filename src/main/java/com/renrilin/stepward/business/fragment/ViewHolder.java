package com.renrilin.stepward.business.fragment;

import android.view.View;

/** The view a {@link BaseNiceDialog} inflated, handed to its {@code convertView} to fill in. */
public class ViewHolder {

    public final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }
}
