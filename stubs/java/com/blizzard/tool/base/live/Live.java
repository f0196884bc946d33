// Stand-in for the maker's base library (com.blizzard.tool.base): an observable value, a MutableLiveData
// whose value the view models set and the pages observe.
package com.blizzard.tool.base.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Live<T> extends MutableLiveData<T> {

    public Live() {
        super();
    }

    /** Observes the value for the owner's lifetime; a null value is not handed on. */
    public void observeValue(LifecycleOwner owner, Function1<? super T, Unit> observer) {
        observe(owner, value -> {
            if (value != null) {
                observer.invoke(value);
            }
        });
    }
}
