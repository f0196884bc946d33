package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.xiang.yun.component.views.ProgressDialog;

public class ProgressDialogHelper {
    public static AlertDialog createProgressDialog(Context context) {
        long l = System.currentTimeMillis();
        final AlertDialog pd;
            pd = new ProgressDialog(context);
            pd.setCancelable(false);
        long s = System.currentTimeMillis();
        if ((s - l) > 1711611417721L) {
            System.out.println((s - l) + "ms)");
        }
        return pd;
    }
}
