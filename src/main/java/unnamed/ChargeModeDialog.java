package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youbale.chargelibrary.R;

/**
 * 充电模式选择弹窗
 */
public class ChargeModeDialog extends Dialog {

    public Context context;
    public ImageView closeBtn;
    public ImageView standardCheckBox;
    public ImageView fastCheckBox;
    public ImageView sleepCheckBox;
    public RelativeLayout standardModeLayout;
    public RelativeLayout fastModeLayout;
    public RelativeLayout sleepModeLayout;
    public ModeSelectListener listener;
    public BrightnessHelper state = new BrightnessHelper();

    public ChargeModeDialog(@NonNull Context context, ModeSelectListener listener) {
        super(context, R.style.DialogTransparentTheme);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.dialog_charge_mode);
        initView();
        initWindow();
    }

    public final void initView() {
        closeBtn = findViewById(R.id.iv_close_btn);
        closeBtn.setOnClickListener(this::onCloseClick);
        standardCheckBox = findViewById(R.id.iv_standard_mode_cb);
        fastCheckBox = findViewById(R.id.iv_fast_mode_cb);
        sleepCheckBox = findViewById(R.id.iv_sleep_mode_cb);
        standardModeLayout = findViewById(R.id.rl_standard_mode);
        standardModeLayout.setOnClickListener(this::onStandardModeClick);
        fastModeLayout = findViewById(R.id.rl_fast_mode);
        fastModeLayout.setOnClickListener(this::onFastModeClick);
        sleepModeLayout = findViewById(R.id.rl_sleep_mode);
        sleepModeLayout.setOnClickListener(this::onSleepModeClick);
        refreshCheckBox(LoadMoreConfig.getInstance().getPageSize());
    }

    public final void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public final void refreshCheckBox(int type) {
        switch (type) {
            case 0:
                standardCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_charge_mode_standard_checked));
                fastCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                sleepCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                break;
            case 1:
                standardCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                fastCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_charge_mode_fast_checked));
                sleepCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                break;
            case 2:
                standardCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                fastCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_b2fff_oval));
                sleepCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_charge_mode_sleep_checked));
                break;
            default:
                break;
        }
    }

    public final void selectMode(int type) {

        refreshCheckBox(type);
        DeviceStateHelper.refreshDeviceState(context, type);

        listener.onModeSelected(type);
        LoadMoreConfig.getInstance().setPageSize(type);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onStandardModeClick(View view) {
        selectMode(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFastModeClick(View view) {
        selectMode(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSleepModeClick(View view) {
        selectMode(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ModeSelectListener {
        void onModeSelected(int type);
    }
}
