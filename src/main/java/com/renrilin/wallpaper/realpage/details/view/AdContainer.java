package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewAdContainerBinding;

public class AdContainer extends ConstraintLayout {
    public ViewAdContainerBinding binding;

    public AdContainer(@NonNull Context context) {
        super(context);
        inflateView(context);
    }

    public ViewAdContainerBinding getBinding() {
        return binding;
    }

    public final void inflateView(Context context) {
        View parentView = inflate(context, R.layout.view_ad_container, this);
        binding = ViewAdContainerBinding.bind(parentView);

    }

    public AdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public AdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }
}
