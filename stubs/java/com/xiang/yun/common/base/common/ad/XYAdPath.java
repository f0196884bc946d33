// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the path an ad request came from (which screen and
// entry), passed between screens in an Intent and attached to requests. The placeholder ads keep no path data.
package com.xiang.yun.common.base.common.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class XYAdPath implements Parcelable {

    public XYAdPath() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XYAdPath> CREATOR = new Creator<XYAdPath>() {
        @Override
        public XYAdPath createFromParcel(Parcel in) {
            return new XYAdPath();
        }

        @Override
        public XYAdPath[] newArray(int size) {
            return new XYAdPath[size];
        }
    };
}
