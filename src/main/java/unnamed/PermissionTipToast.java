package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.test.rommatch.R;

public class PermissionTipToast implements PermissionTip {
    public Toast toast;
    public View tipsView;
    public TextView tipsTextView;

    public static int getMessageResId(int i) {
        switch (i) {
            case 1:
                return R.string.float_window_desc;
            case 2:
                return R.string.notification;
            case 3:
                return R.string.auto_start;
            case 10:
                return R.string.allow_notification;
            case 31:
                return R.string.write_settings;
            case 32:
                return R.string.lock_screen_display;
            case 100:
                return R.string.bg_start_activity;
            default:
                return -1;
        }
    }

    @Override
    public void showAt(Rect rect, int i) {
        if (rect == null) {
            return;
        }
        int height = rect.bottom;
        if (this.toast == null) {
            return;
        }
        this.toast.setGravity(16, 0, -(ScreenUtils.getScreenHeight() / 2 - height));
        this.toast.show();
        if (this.tipsTextView != null) {
            int messageResId = getMessageResId(i);
            if (messageResId == -1) {
                return;
            }
            this.tipsTextView.setText(Html.fromHtml(this.tipsView.getContext().getString(messageResId)));
        }
    }

    @Override
    public void cancel() {
        if (this.toast != null) {
            this.toast.cancel();
        }
    }

    @Override
    public void init(Context context) {
        if (this.toast == null) {
            if (context == null) {
                return;
            }
            this.toast = new Toast(context);
            this.tipsView = LayoutInflater.from(context).inflate(R.layout.permission_toast_layout, null);
            this.toast.setView(this.tipsView);
            this.tipsTextView = (TextView) this.tipsView.findViewById(R.id.tips_textview);
            this.toast.setDuration(1);
        }
    }

    @Override
    public void release() {
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
            this.tipsView = null;
        }
    }
}
