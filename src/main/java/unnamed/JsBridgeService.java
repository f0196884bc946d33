package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 描述: JsBridge服务
 */

public interface JsBridgeService extends IProvider {

    void invokeAsync(JSONObject jbo, CompletionHandler handler);

    void invokeSync(JSONObject jbo, CompletionHandler handler);

    Class<?> getBridgeClass();

}
