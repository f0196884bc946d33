/*
 * Builds a signed JSON request that is sent as an EncryptedJsonRequest and reports success to up
 * to two listeners. The nested Builder passes URL, body, cache setting and error listener to a
 * wrapped SignedJsonRequest.Builder, and keeps the two success listeners itself. The constructor
 * replaces the inherited successListener with one that hands the body captured by getBody() to one
 * listener and the server reply to the other. createRequest sends both Volley callbacks through
 * private handlers, and these forward to successListener or errorListener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * JSON request whose success callback passes the sent body to one listener
 * and the received response to another.
 */
public final class JsonRequest2 extends SignedJsonRequest {
  /**
   * Receives responseJson, the body captured by getBody(), not the server reply; it is set from
   * Builder.setSuccessListener.
   */
  public final Response.Listener<JSONObject> userListener;
  /**
   * Receives the parsed reply; it is set from Builder.setResponseListener.
   */
  public final Response.Listener<JSONObject> responseListener;
  /**
   * Assigned only in getBody(), so it stays null until getBody() runs, and userListener would then
   * receive null.
   */
  public JSONObject responseJson;

  public JsonRequest2(Builder builder) {
    // The wrapped builder carries everything the Builder setters forwarded (URL, body, cache
    // setting, error listener).
    super(Builder.getQueueHelper(builder));

    this.responseListener = Builder.getResponseListener(builder);
    this.userListener = Builder.getSuccessListener(builder);
    // Overwrites the inherited successListener so that onRequestSuccess reaches both listeners;
    // either may be null and is then skipped, and userListener is always called before
    // responseListener.
    this.successListener = new Response.Listener<JSONObject>() {

      @Override
      public void onResponse(JSONObject json) {
        handleResponse(json);
      }

      private void handleResponse(JSONObject json) {
        // The user listener gets the body returned by getBody(), the response listener the received JSON.
        if (userListener != null) {
          userListener.onResponse(responseJson);
        }
        if (responseListener != null) {
          responseListener.onResponse(json);
        }
      }
    };
  }

  /**
   * Listeners are stored here, while every other setting goes straight into queueHelper; build()
   * then reads both through the static getters below.
   */
  public static class Builder {

    public final SignedJsonRequest.Builder queueHelper;
    public Response.Listener<JSONObject> successListener2;
    public Response.Listener<JSONObject> responseListener2;

    public Builder(Context context) {
      // Each Builder owns one wrapped builder, created from the given context.
      this.queueHelper = newBuilder(context);
    }

    /**
     * The value becomes the cache setting of the wrapped builder.
     */
    public Builder setCacheMaxAge(int cacheMaxAge) {
      // shouldCache is later passed unchanged as the last EncryptedJsonRequest argument in
      // createRequest.
      this.queueHelper.shouldCache = cacheMaxAge;
      return this;
    }

    public Builder setErrorListener(Response.ErrorListener errorListener) {
      this.queueHelper.setErrorListener(errorListener);
      return this;
    }

    public Builder setUrl(String url) {
      this.queueHelper.setUrl(url);
      return this;
    }

    public Builder setRequestBody(JSONObject requestBody) {
      this.queueHelper.setBody(requestBody);
      return this;
    }

    /**
     * The listener given here becomes userListener, so it receives the sent body, not the reply.
     */
    public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
      this.successListener2 = successListener;
      return this;
    }

    public Builder setResponseListener(Response.Listener<JSONObject> responseListener2) {
      this.responseListener2 = responseListener2;
      return this;
    }

    /**
     * Calling build() again yields another request that shares the same wrapped builder, so later
     * setter calls affect both.
     */
    public JsonRequest2 build() {
      return new JsonRequest2(this);
    }

    /**
     * Static accessors read by the JsonRequest2 constructor.
     */
    public static SignedJsonRequest.Builder getQueueHelper(Builder builder) {
      return builder.queueHelper;
    }

    public static Response.Listener<JSONObject> getSuccessListener(Builder builder) {
      return builder.successListener2;
    }

    public static Response.Listener<JSONObject> getResponseListener(Builder builder) {
      return builder.responseListener2;
    }
  }

  public static Response.Listener<JSONObject> getUserListener(JsonRequest2 jsonRequest2) {
    return jsonRequest2.userListener;
  }

  public static Response.Listener<JSONObject> getResponseListener(JsonRequest2 jsonRequest2) {
    return jsonRequest2.responseListener;
  }

  public static JSONObject getResponseJson(JsonRequest2 jsonRequest2) {
    return jsonRequest2.responseJson;
  }

  @Override
  public JSONObject getBody() {
    // Capturing the body here is what lets the success callback later hand the sent body to
    // userListener; each call overwrites the previous value.
    return responseJson = super.getBody();
  }

  @Override
  public Request<?> createRequest(final String signature, final JSONObject body) {
    // httpMethod, url, shouldCache and retryPolicy are inherited fields; the signature is bound
    // into both callbacks so each handler receives it.
    final Request<JSONObject> request = new EncryptedJsonRequest(httpMethod, url, body,
            signature, new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        onRequestSuccess(signature, response);
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError volleyError) {
        onRequestError(signature, volleyError);
      }
    }, shouldCache);
    // When no policy is configured, DefaultRetryPolicy(30000 ms timeout, 0 retries, backoff 1)
    // gives a single attempt with a 30-second timeout.
    if (retryPolicy != null)
      request.setRetryPolicy(retryPolicy);
    else
      request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1f));

    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("czvHwtvQ9FXQqGnQndArFQ==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("OpnhB+IJY3Lnfu3B0TihuA==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("q7EsWoUbiB6T1SLSd8ONEQ==");
    if (bodyArray != null) {
      StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
      StringDecryptor.decrypt("DOZ7WTrmL1daqfiVWR/3Rw==");
    } else {
      StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
      StringDecryptor.decrypt("f8IpZbHVka+0nKX+19QrqQ==");
    }
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Pp53VEMEXUNL8c/+LUxWrg==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");
    // The request is returned without being added to any queue here.
    return request;
  }

  private void onRequestSuccess(String signature, JSONObject response) {
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("gK7lGChH1ErbJXlUDxmIDg==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("OpnhB+IJY3Lnfu3B0TihuA==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("q7EsWoUbiB6T1SLSd8ONEQ==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("f8IpZbHVka+0nKX+19QrqQ==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Pp53VEMEXUNL8c/+LUxWrg==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("jh/EjHvOuHyYPqMGUDpWuw==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");

    // Normally this is the fan-out listener installed in the constructor.
    if (successListener != null)
      successListener.onResponse(response);
  }

  private void onRequestError(String signature, VolleyError volleyError) {
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("gK7lGChH1ErbJXlUDxmIDg==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("OpnhB+IJY3Lnfu3B0TihuA==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("q7EsWoUbiB6T1SLSd8ONEQ==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("f8IpZbHVka+0nKX+19QrqQ==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Pp53VEMEXUNL8c/+LUxWrg==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("jh/EjHvOuHyYPqMGUDpWuw==");
    StringDecryptor.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
    StringDecryptor.decrypt("Rds4kitlyQa0lPEZVxU3ru+DmgP/R69VghO7grktUFw=");

    // With no error listener, the failure is silently dropped.
    if (errorListener != null)
      errorListener.onErrorResponse(volleyError);
  }
}
