package com.renrilin.stepward.business.fragment;

import android.os.Parcelable;

/** Fills in the views of a {@link NiceNiceDialogFragment}; kept in its saved state, so it is Parcelable. */
public interface ViewConvertListener extends Parcelable {

    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
