// Stand-in for the maker's push library (com.blizzard.stepaward.push): the store of received push messages.
// Push is not rebuilt here, so the store holds nothing; one instance per process.
package com.blizzard.stepaward.push.data;

import android.content.Context;

public final class PushDataModel {

    private static volatile PushDataModel instance;

    private PushDataModel() {
    }

    public static PushDataModel getInstance(Context context) {
        if (instance == null) {
            synchronized (PushDataModel.class) {
                if (instance == null) {
                    instance = new PushDataModel();
                }
            }
        }
        return instance;
    }
}
