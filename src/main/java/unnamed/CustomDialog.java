package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renrilin.stepward.business.R;

public class CustomDialog extends Dialog {

    public View contentView;

    public int layoutResId;

    public boolean isStopped;

    public CustomDialog(Activity activity, int layoutResId) {
        this(activity, R.style.customDialog, layoutResId);
    }

    public CustomDialog(Activity activity, int style, int layoutResId) {
        super(activity, style);
        this.layoutResId = layoutResId;
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        isStopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ignored) {
        }
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }
}
