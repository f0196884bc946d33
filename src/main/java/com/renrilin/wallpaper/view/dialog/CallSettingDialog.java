package com.renrilin.wallpaper.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.LayoutCallSettingBinding;

import unnamed.PayloadHelper;
import unnamed.StringCipher;

/**
 * The detail screen's sheet for using a wallpaper beyond the screen: whether it is the charging wallpaper, the
 * one the charge receiver opens when the phone is plugged in, full or low (kept as the record's JSON).
 */
public class CallSettingDialog extends BottomSheetDialogFragment {

    public final WallPaperSourceBean.RecordsBean record;

    public CallSettingDialog(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCallSettingBinding binding = LayoutCallSettingBinding.inflate(inflater, container, false);
        RadioButton on = addChoice(binding, R.string.wallpaper_charge_on);
        RadioButton off = addChoice(binding, R.string.wallpaper_charge_off);
        binding.radioGroup.check(isChargeWallpaper() ? on.getId() : off.getId());
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            PayloadHelper.putString(StringCipher.decrypt(""), checkedId == on.getId() ? JSON.toJSONString(record) : "");
            dismiss();
        });
        return binding.getRoot();
    }

    private RadioButton addChoice(LayoutCallSettingBinding binding, int text) {
        RadioButton button = new RadioButton(binding.getRoot().getContext());
        button.setId(View.generateViewId());
        button.setText(text);
        binding.radioGroup.addView(button);
        return button;
    }

    private boolean isChargeWallpaper() {
        String kept = PayloadHelper.extract(StringCipher.decrypt(""), "");
        WallPaperSourceBean.RecordsBean charge = kept.isEmpty() ? null : JSON.parseObject(kept, WallPaperSourceBean.RecordsBean.class);
        return charge != null && record != null && charge.getId() == record.getId();
    }
}
