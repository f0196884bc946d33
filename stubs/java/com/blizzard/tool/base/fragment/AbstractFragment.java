// Stand-in for the maker's base-fragment library (com.blizzard.tool.base): a fragment that inflates the
// subclass's ViewBinding as its view, then runs the subclass's hooks readArguments(), initViews(),
// initViewModels() and observeViewModel(). With keepStateEnabled() the view is kept and reused when the
// fragment's view is created again.
package com.blizzard.tool.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractFragment<T extends ViewBinding> extends Fragment {

    protected T binding;

    private boolean viewReused;

    public abstract T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewReused = binding != null && keepStateEnabled();
        if (viewReused) {
            View root = binding.getRoot();
            ViewParent parent = root.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(root);
            }
            return root;
        }
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewReused) {
            readArguments();
            initViews();
            initViewModels();
        }
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!keepStateEnabled()) {
            binding = null;
        }
    }

    /** Whether the view (and its binding) outlives onDestroyView and is shown again as it was. */
    public boolean keepStateEnabled() {
        return true;
    }

    public void readArguments() {
    }

    public void initViews() {
    }

    public void initViewModels() {
    }

    /** Runs on every view creation: observers are tied to getViewLifecycleOwner(). */
    public void observeViewModel() {
    }

    /** Whether the fragment consumed a back press; the hosting activity then does not handle it. */
    public boolean isBackHandled() {
        return false;
    }
}
