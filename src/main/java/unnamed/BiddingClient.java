package unnamed;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.xiang.yun.component.beans.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求bid服务端
 */
public class BiddingClient extends BaseRequest {

    public static class InstanceHolder {
        public static final BiddingClient INSTANCE = new BiddingClient();

        public static BiddingClient getInstance() {
            long start = currentTimeMillis();
            BiddingClient instance = INSTANCE;
            long end = currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1711611417650L) {
                out.println(elapsed + "");
            }
            return instance;
        }
    }

    public BiddingClient() {
        super(AppBootstrap.getApplication());
    }

    public static BiddingClient getInstance() {
        long start = currentTimeMillis();
        BiddingClient instance = InstanceHolder.getInstance();
        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
        return instance;
    }

    /**
     * 加载竞价广告
     */
    public final void loadBidding(String sdkToken, String posId, String type, ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = currentTimeMillis();
        if (AdConfigManager.getInstance().isAutoRefresh()) {
            sendBidRequest(sdkToken, posId, AdConfigManager.getInstance().getAppName(), type, callback);
        } else {
            sendProtoBidRequest(sdkToken, posId, callback);
        }
        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
    }

    @Override
    public String getApiHost() {
        long start = currentTimeMillis();
        String host = StringCipher.decrypt("");
        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
        return host;
    }

    @Override
    public String getSignature() {
        long start = currentTimeMillis();
        String signature = HttpClient.getHost();
        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
        return signature;
    }

    public final void sendBidRequest(String sdkToken, String posId, String appName, String type, ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = currentTimeMillis();
        String url = StringCipher.decrypt("");

        try {
            JSONObject body = new JSONObject();
            body.put(StringCipher.decrypt(""), appName);
            body.put(StringCipher.decrypt(""), type);
            body.put(StringCipher.decrypt(""), sdkToken);
            JSONArray adImpInfos = new JSONArray();
            JSONObject adImpInfo = new JSONObject();

            adImpInfo.put(StringCipher.decrypt(""), posId);
            adImpInfo.put(StringCipher.decrypt(""), 1);
            adImpInfos.put(0, adImpInfo);
            body.put(StringCipher.decrypt(""), adImpInfos);

            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            String requestUrlLog = StringCipher.decrypt("") + url;
            StringCipher.decrypt("");
            String requestBodyLog = StringCipher.decrypt("") + body.toString();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                    (Response.Listener<JSONObject>) json -> {

                        long callbackStart = currentTimeMillis();
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        String responseUrlLog = StringCipher.decrypt("") + url;
                        StringCipher.decrypt("");
                        String responseBodyLog = StringCipher.decrypt("") + json.toString();
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        try {
                            long result = json.optLong(StringCipher.decrypt(""), -1);
                            String errorMsg = json.optString(StringCipher.decrypt(""), "");
                            long llsid = json.optLong(StringCipher.decrypt(""), -1);
                            String egid = json.optString(StringCipher.decrypt(""), "");
                            String cookie = json.optString(StringCipher.decrypt(""), "");
                            String impAdInfo = json.optString(StringCipher.decrypt(""), "");
                            String extra = json.optString(StringCipher.decrypt(""), "");
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder responseBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(egid)
                                    .setCookie(cookie)
                                    .setImpAdInfo(impAdInfo)
                                    .setExtra(extra);
                            JSONArray adBids = json.optJSONArray(StringCipher.decrypt(""));
                            if (adBids != null && adBids.length() > 0) {

                                for (int i = 0; i < adBids.length(); i++) {
                                    JSONObject bid = adBids.optJSONObject(i);
                                    if (bid != null) {
                                        KuaiShouS2SBiddingBean.AdBids adBid = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(bid.optLong(StringCipher.decrypt(""), -1))
                                                .setEcpm(bid.optLong(StringCipher.decrypt(""), 0))
                                                .setBidEcpm(bid.optLong(StringCipher.decrypt(""), 0))
                                                .setWinNoticeUrl(bid.optString(StringCipher.decrypt(""), ""))
                                                .setLossNoticeUrl(bid.optString(StringCipher.decrypt(""), ""))
                                                .build();

                                        responseBuilder.addAdBids(adBid);
                                    }
                                }

                            }

                            KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(llsid + "")
                                    .setKsOriginResponse(responseBuilder.build())
                                    .build();
                            callback.onSuccess(resp);
                        } catch (Exception e) {
                            callback.onFailure(e.getMessage());
                        }
                        long callbackEnd = currentTimeMillis();
                        long callbackElapsed = callbackEnd - callbackStart;
                        if (callbackElapsed > 1711611417650L) {
                            out.println(callbackElapsed + "");
                        }

                    },
                    (Response.ErrorListener) error -> {
                        long callbackStart = currentTimeMillis();
                        String message = StringCipher.decrypt("");
                        if (error != null) {
                            message = error.getMessage();
                        }
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        String errorUrlLog = StringCipher.decrypt("") + url;
                        StringCipher.decrypt("");
                        String errorMessageLog = StringCipher.decrypt("") + message;
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        callback.onFailure(message);
                        long callbackEnd = currentTimeMillis();
                        long callbackElapsed = callbackEnd - callbackStart;
                        if (callbackElapsed > 1711611417650L) {
                            out.println(callbackElapsed + "");
                        }
                    });

            RequestQueue queue = RequestQueues.getQueue(AppBootstrap.getApplication());
            queue.add(request);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
    }

    public final void sendProtoBidRequest(String sdkToken, String posId, ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = currentTimeMillis();
        ((ProtoRequest) ProtoRequest.builder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .body(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(SdkTokenEncoder.encode(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(posId))
                                .build())
                        .build())
                .url(HttpClient.buildUrl(HttpClient.getHost(), StringCipher.decrypt(""), StringCipher.decrypt("")))
                .method(Request.Method.POST)
                .success(resp -> {

                    long callbackStart = currentTimeMillis();
                    if (DebugFlags.isDebug()) {
                        StringCipher.decrypt("");
                        String respLog = StringCipher.decrypt("") + JsonFormat.printToString(resp);
                    }
                    callback.onSuccess(resp);
                    long callbackEnd = currentTimeMillis();
                    long callbackElapsed = callbackEnd - callbackStart;
                    if (callbackElapsed > 1711611417650L) {
                        out.println(callbackElapsed + "");
                    }
                })// 设置请求结果回调
                .fail(error -> {
                    long callbackStart = currentTimeMillis();
                    callback.onFailure(error.getMessage());
                    long callbackEnd = currentTimeMillis();
                    long callbackElapsed = callbackEnd - callbackStart;
                    if (callbackElapsed > 1711611417650L) {
                        out.println(callbackElapsed + "");
                    }
                })// 设置请求结果报错回调
                .build())// 构建请求任务块
                .execute();

        long end = currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711611417650L) {
            out.println(elapsed + "");
        }
    }
}
