package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.base.R;
import com.xiang.yun.common.base.net.StarbabaServerError;

/**
 * 网络错误提示
 */

public class NetworkErrorToaster {

    public static boolean showError(final Context context, Exception error, String tips){
        long startTime = System.currentTimeMillis();
        if (context == null){
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418106L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        boolean isHandled = false;
        if (error != null && error instanceof VolleyError){
            if (error instanceof StarbabaServerError) {
                tips = ((StarbabaServerError) error).getMessage();
            } else if (error instanceof TimeoutError){
                tips = context.getString(R.string.xy_sdk_network_error_timeout_tips);
            }else if (error instanceof ServerError) {
                tips = context.getString(R.string.xy_sdk_network_error_server_error_tips);
            }else if (error instanceof ParseError){
                tips = context.getString(R.string.xy_sdk_network_error_parse_error_tips);
            }else if (error instanceof NetworkError){
                tips = context.getString(R.string.xy_sdk_net_work_error);
            }else if (error instanceof AuthFailureError){
                tips = context.getString(R.string.xy_sdk_net_work_error);
            }else {
                tips = context.getString(R.string.xy_sdk_net_work_error);
            }
            isHandled = true;
        }
        if (tips == null || TextUtils.isEmpty(tips.trim())) {
            tips = context.getString(R.string.xy_sdk_net_work_error);
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastFactory.makeText(context, tips, Toast.LENGTH_SHORT).show();
        } else {
            final String finalTips = tips;
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (context != null) {
                        ToastFactory.makeText(context, finalTips, Toast.LENGTH_SHORT).show();
                    }
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1711611418106L) {
                        System.out.println(runElapsed + "ms)");
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418106L) {
            System.out.println(elapsed + "ms)");
        }
        return isHandled;
    }

    public static boolean showErrorDefault(Context context,Exception error){
        long startTime = System.currentTimeMillis();
        boolean isHandled = showError(context,error,null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418106L) {
            System.out.println(elapsed + "ms)");
        }
        return isHandled;
    }

}
