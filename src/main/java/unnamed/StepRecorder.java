package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

/**
 * 步数与服务端同步：取今日步数基数，上报今日步数
 */
public class StepRecorder {

    public final Context context;
    public final StepListener listener;

    public StepRecorder(Context context, StepListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 取今日步数基数交给 onBaseStepUpdated；取不到时按原来的基数继续计步
     */
    public void requestBaseStep() {
        ApiRequests.fetchCount(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer baseStepNum) {
                listener.onBaseStepUpdated(baseStepNum == null ? 0 : baseStepNum);
            }

            @Override
            public void onFailure(String code, String msg) {
                listener.resumeStepCounting();
            }
        });
    }

    /**
     * 上报今日步数
     */
    public void updateSteps(int todayStepNum) {
        ApiRequests.fetchWithParam(String.valueOf(todayStepNum), new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
