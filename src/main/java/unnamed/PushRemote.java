package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

/**
 * The push's server side: records which push messages arrived. The endpoint is not in the sources; without the
 * server the request fails and the caller's failure branch runs.
 */
public final class PushRemote {

    private static final String RECORD_PATH = "push/record";
    private static volatile PushRemote instance;

    public final Context context;

    private PushRemote(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushRemote getInstance(Context context) {
        if (instance == null) {
            synchronized (PushRemote.class) {
                if (instance == null) {
                    instance = new PushRemote(context);
                }
            }
        }
        return instance;
    }

    public void submitRecord(int type, String content, IResponse<Object> response) {
        RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(RECORD_PATH))
                .addParam("type", type)
                .addParam("content", content)
                .enqueue(response);
    }
}
