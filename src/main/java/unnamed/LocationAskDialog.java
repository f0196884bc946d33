package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LocationAskDialog extends BaseDialog {

    public TextView confirmView;
    public TextView cancelView;
    public LocationAskListener listener;

    public LocationAskDialog(Context context) {
        super(context, R.layout.dialog_location_ask);
    }


    public interface LocationAskListener {

        void onConfirm();

        void onCancel();
    }

    public void setListener(LocationAskListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);

        confirmView = (TextView) findViewById(R.id.tv_confirm);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
