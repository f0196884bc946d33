package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiManager {
    public static volatile ApiManager instance;

    public final ApiRequest apiClient;
    public Context appContext;

    public static ApiManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (ApiManager.class) {
                    if (instance == null) {
                        instance = new ApiManager(context);
                    }
                }
            }
            return instance;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611420541L) { 
                System.out.println(duration + "ms)");
            }
        }
    }

    public ApiManager(Context context) {
        this.appContext = context.getApplicationContext();
        apiClient = new ApiRequest(appContext);
    }

    public void sendRequest(String authToken) {
             long startTime = System.currentTimeMillis();
        AppEventBus.getInstance().post(new RequestEvent(0));
        apiClient.fetchByKey(
                authToken,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                     long startTime = System.currentTimeMillis();
                        handleResponse((JSONObject) o);
                         long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                       if (duration > 1711611420541L) {
                            System.out.println(duration + "ms)");
                      }
                     }
                    public void handleResponse(JSONObject rawResponse) {
                             long startTime = System.currentTimeMillis();
                        AppEventBus.getInstance().post(new RequestEvent(1, rawResponse));
                       long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                       if (duration > 1711611420541L) {
                            System.out.println(duration + "ms)");
                      }
                     }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                       long startTime = System.currentTimeMillis();
                        AppEventBus.getInstance().post(new RequestEvent(2));
                       long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                       if (duration > 1711611420541L) {
                            System.out.println(duration + "ms)");
                      }
                     }
                }
        );
             long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
           if (duration > 1711611420541L) {
                System.out.println(duration + "ms)");
          }
    }

    public void fetchData(long userId, int roleCode, int subRoleCode) {
                 long startTime = System.currentTimeMillis();
        AppEventBus.getInstance().post(new StatEvent(10));
        apiClient.submitRecord(
                userId,
                roleCode,
                subRoleCode,
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    AppEventBus.getInstance().post(new StatEvent(12));
                    long callbackDuration = System.currentTimeMillis() - callbackStart;
                    if (callbackDuration > 1711611420541L) {
                        System.out.println(callbackDuration + "ms)");
                    }
                },
                error -> handleError(error)
        );
             long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
           if (duration > 1711611420541L) {
                System.out.println(duration + "ms)");
         }
    }

    private void handleError(VolleyError error) {
         long startTime = System.currentTimeMillis();
        ErrorReporter.report(appContext, error);
               AppEventBus.getInstance().post(new StatEvent(11));

             long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
          if (duration > 1711611420541L) {
                System.out.println(duration + "ms)");
        }
   }
}
