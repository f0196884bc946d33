package unnamed;

import com.renrilin.stepward.business.ab.floatwindow.FloatWindowABBean;
import com.blizzard.tool.network.response.IResponse;

public class FloatWindowApi {
    public static void fetchFloatWindowAb(IResponse<FloatWindowABBean> response){
        String url = StringCipher.decrypt("");
        url = DeviceInfo.withNetworkTypePrefix(url);
        RequestBuilder.get(url)
                .enqueue(response);
    }
}
