package unnamed;

import android.content.Context;

/**
 * 一类服务端接口的请求：getTag 是这类请求的标签。
 */
public abstract class BaseRequest {

    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public abstract String getTag();
}
