package com.renrilin.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renrilin.wallpaper.R;

/**
 * A confirm dialog with a "don't ask again" box: title, message and both buttons' texts are set by the caller,
 * and each button tells the listener whether the box was ticked, then closes the dialog.
 */
public class LazyDefaultResumeDialog extends AppCompatDialog {

    public interface OnResumeClickListener {
        void onConfirm(boolean isChecked);

        void onCancel(boolean isChecked);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmView;
    private final TextView cancelView;
    private final CheckBox checkBox;
    private OnResumeClickListener listener;

    public LazyDefaultResumeDialog(@NonNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        checkBox = findViewById(R.id.cb_check);
        confirmView.setOnClickListener(this::onConfirmClicked);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    public void setListener(OnResumeClickListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    private void onConfirmClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(checkBox.isChecked());
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel(checkBox.isChecked());
        }
    }
}
