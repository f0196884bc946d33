// Stand-in for the maker's base-activity library (com.blizzard.tool.base): an activity that inflates the
// subclass's ViewBinding, shows it as its content view, then runs the subclass's hooks initView(), initData()
// and, on the first resume, onFirstShow().
package com.blizzard.tool.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    private boolean shown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            onFirstShow();
        }
    }

    /** The subclass's binding; subclasses override this or {@link #createBinding}. */
    public T inflateBinding(@NonNull LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public T createBinding(@NonNull LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " overrides neither inflateBinding nor createBinding");
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onFirstShow() {
    }

    public Context getContext() {
        return this;
    }
}
