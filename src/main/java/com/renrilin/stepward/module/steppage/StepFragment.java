package com.renrilin.stepward.module.steppage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.databinding.FragmentStepBinding;
import com.youbale.stepcounter.utils.StepUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.IntHolder;

/**
 * 走路 tab（首页 tab id 7）：显示今日步数，计步（StepManager）每发来一次就更新。
 */
public class StepFragment extends BaseFragment {

    public FragmentStepBinding binding;

    public StepFragment() {
        useEventBus = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStepBinding.inflate(inflater, container, false);
        showSteps(new StepUtils(requireContext()).getTotalStepNum());
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepChange(IntHolder todaySteps) {
        showSteps(todaySteps.value);
    }

    private void showSteps(int steps) {
        if (binding != null) {
            ((TextView) binding.getRoot().getChildAt(0)).setText(String.valueOf(steps));
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }
}
