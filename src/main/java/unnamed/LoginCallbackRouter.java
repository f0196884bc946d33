package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.common.base.services.IUserService;

import java.util.List;

public class LoginCallbackRouter {

    public final LoginCallback listCallback;
    public final LoginCallback bindCallback;

    public LoginCallbackRouter(List<LoginCallback> externalCallbacks, List<LoginCallback> internalCallbacks, LoginCallback callback) {
        listCallback = new ListLoginCallback(internalCallbacks);
        bindCallback = new BindingLoginCallback(callback, externalCallbacks);
    }

    public LoginCallback getCallback(int visitSource) {
        long m = System.currentTimeMillis();
        if (visitSource == 1) {
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
            return listCallback;
        } else if (visitSource == 2) {
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
            return bindCallback;
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1711611420540L) {
            System.out.println(n + "");
        }
        return listCallback;
    }

    public static final class ListLoginCallback implements LoginCallback {

        public final List<LoginCallback> listeners;

        public ListLoginCallback(List<LoginCallback> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void onResp(BaseResp resp) {
            long m = System.currentTimeMillis();
            for (LoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onResp(resp);
                }
            }
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420539L) {
                System.out.println(n + "");
            }
        }


        @Override
        public void onLoginResult(WxLoginResult wxLoginResult) {
            long m = System.currentTimeMillis();
            if (wxLoginResult == null || !wxLoginResult.isSuccess()) {
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringCipher.decrypt(""));
                }
                notifyListeners(wxLoginResult);

                long n = System.currentTimeMillis() - m;
                if (n > 1711611420539L) {
                    System.out.println(n + "");
                }
                return;
            }
            if (wxLoginResult.isHasBindBefore()) {
                notifyListeners(wxLoginResult);

                long n = System.currentTimeMillis() - m;
                if (n > 1711611420539L) {
                    System.out.println(n + "");
                }
                return;
            }
            final WxLoginResult result = wxLoginResult;
            ServiceLocator.getService(IUserService.class)
                    .bindWeChatInfoToAccount(wxLoginResult, new Response.Listener<WxUserLoginResult>() {
                        @Override
                        public void onResponse(WxUserLoginResult response) {
                            long m = System.currentTimeMillis();
                            String message = StringCipher.decrypt("") + response;
                            notifyListeners(result);

                            long n = System.currentTimeMillis() - m;
                            if (n > 1711611420539L) {
                                System.out.println(n + "");
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long m = System.currentTimeMillis();
                            WxLoginResult loginResult = new WxLoginResult();
                            if (error instanceof StarbabaServerError) {
                                loginResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                            } else {
                                loginResult.setResultCode(-1);
                            }
                            loginResult.setErrMsg(error.getMessage());
                            notifyListeners(loginResult);

                            long n = System.currentTimeMillis() - m;
                            if (n > 1711611420539L) {
                                System.out.println(n + "");
                            }
                        }
                    });

            long n = System.currentTimeMillis() - m;
            if (n > 1711611420539L) {
                System.out.println(n + "");
            }
        }

        public final void notifyListeners(WxLoginResult wxLoginResult) {
            long m = System.currentTimeMillis();
            for (LoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onLoginResult(wxLoginResult);
                }
            }
            listeners.clear();

            long n = System.currentTimeMillis() - m;
            if (n > 1711611420539L) {
                System.out.println(n + "");
            }
        }

        @Override
        public void onUserLogin(WxUserLoginResult wxUserLoginResult) {
            long m = System.currentTimeMillis();
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420539L) {
                System.out.println(n + "");
            }
        }

    }


    public static final class BindingLoginCallback implements LoginCallback {

        public final List<LoginCallback> listeners;
        public LoginCallback mCallback;

        public BindingLoginCallback(LoginCallback callback, List<LoginCallback> listeners) {
            this.listeners = listeners;
            mCallback = callback;
        }

        public final void notifyListeners(WxLoginResult wxLoginResult) {
            long m = System.currentTimeMillis();
            if (mCallback != null) {
                mCallback.onLoginResult(wxLoginResult);
            }
            for (LoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onLoginResult(wxLoginResult);
                }
            }
            listeners.clear();

            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            long m = System.currentTimeMillis();
            if (mCallback != null) {
                mCallback.onResp(resp);
            }

            for (LoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onResp(resp);
                }
            }
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
        }

        @Override
        public void onLoginResult(WxLoginResult wxLoginResult) {
            long m = System.currentTimeMillis();
            if (wxLoginResult == null || !wxLoginResult.isSuccess()) {
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringCipher.decrypt(""));
                }
                notifyListeners(wxLoginResult);
                long n = System.currentTimeMillis() - m;
                if (n > 1711611420540L) {
                    System.out.println(n + "");
                }
                return;
            }
            if (wxLoginResult.isHasBindBefore()) {
                notifyListeners(wxLoginResult);

                long n = System.currentTimeMillis() - m;
                if (n > 1711611420540L) {
                    System.out.println(n + "");
                }
                return;
            }
            final WxLoginResult result = wxLoginResult;
            ServiceLocator.getService(IUserService.class)
                    .bindWeChatInfoToAccount(wxLoginResult, new Response.Listener<WxUserLoginResult>() {
                        @Override
                        public void onResponse(WxUserLoginResult response) {
                            long m = System.currentTimeMillis();
                            String message = StringCipher.decrypt("") + response;
                            notifyListeners(result);
                            long n = System.currentTimeMillis() - m;
                            if (n > 1711611420540L) {
                                System.out.println(n + "");
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long m = System.currentTimeMillis();
                            WxLoginResult loginResult = new WxLoginResult();
                            if (error instanceof StarbabaServerError) {
                                loginResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                            } else {
                                loginResult.setResultCode(-1);
                            }
                            loginResult.setErrMsg(error.getMessage());
                            notifyListeners(loginResult);
                            long n = System.currentTimeMillis() - m;
                            if (n > 1711611420540L) {
                                System.out.println(n + "");
                            }
                        }
                    });

            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
        }

        @Override
        public void onUserLogin(WxUserLoginResult wxUserLoginResult) {
            long m = System.currentTimeMillis();
            long n = System.currentTimeMillis() - m;
            if (n > 1711611420540L) {
                System.out.println(n + "");
            }
        }
    }

}
