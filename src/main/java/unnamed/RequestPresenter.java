package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

import org.json.JSONObject;

public class RequestPresenter extends BaseSubscriber<ActionCallback> {
    public RequestPresenter(Context context, ActionCallback target) {
        super(context, target);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    public void requestRomInfo(int romId, int version, int type) {
        if (isInvalid()) {
            return;
        }

        ParamsApi.postParams(romId, version, type, new IResponse<JSONObject>() {

            @Override
            public void onSuccess(JSONObject ress) {
                StringCipher.decrypt("");
                ress.toString();

                if (isDestroyed(RequestPresenter.this)) {
                    return;
                }
                getSuccessView(RequestPresenter.this).onComplete();

            }

            @Override
            public void onFailure(String code, String exc) {
                StringCipher.decrypt("");
                if (isDestroyed(RequestPresenter.this)) {
                    return;
                }
                getFailureView(RequestPresenter.this).onComplete();
            }
        });
    }

    public final boolean isInvalid() {
        return null == appContext || null == target;
    }

    public static boolean isDestroyed(RequestPresenter presenter) {
        return presenter.isInvalid();
    }

    public static ActionCallback getSuccessView(RequestPresenter presenter) {
        return presenter.target;
    }

    public static ActionCallback getFailureView(RequestPresenter presenter) {
        return presenter.target;
    }
}
