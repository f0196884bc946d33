package unnamed;

import android.app.Activity;
import android.util.Log;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 带上报的一层瀑布流：加载好的、就绪的加载器都记成一条上报（上报地址 url 由子类按环境拼好），
 * 攒在 reportSink 里并写日志。
 */
public class LoaderPool extends BaseAdSlot {

    /** 上报地址的前半段；子类在它后面接广告位、策略和请求标签。 */
    public String baseUrl = "";
    public String url = "";
    /** 最近一个就绪的加载器。 */
    public AdLoader lastLoader;
    /** 攒下的上报。 */
    public final List<String> reportSink = new ArrayList<>();

    public LoaderPool(AdSession session) {
        super(session, null);
    }

    /** 一个加载器加载完成。 */
    public void onAdLoaded(AdLoader loader) {
        onLoadFinished(loader);
    }

    /** 一个加载器可以展示了。 */
    public void onReady(AdLoader loader) {
        lastLoader = loader;
        markLoaded(loader);
    }

    /** 这层还没有能展示的广告时需要重试。 */
    public boolean isRetryNeeded() {
        return getReadyLoader() == null;
    }

    public boolean canShow(AdLoader loader) {
        return !shouldSkip(loader);
    }

    public void onShow(Activity activity, int showType) {
        show(activity, showType);
    }

    /** 把加载器记进过程日志；withPrice 时带上出价。 */
    public void appendLoader(AdLoader loader, boolean withPrice) {
        logBuilder.append(loader.getLoaderTag());
        if (withPrice) {
            logBuilder.append('@').append(loader.getEcpm());
        }
        logBuilder.append(';');
    }

    public void sendReport(List<String> sink, AdLoader loader) {
        String report = url + " " + loader.getLoaderTag() + " ecpm=" + loader.getEcpm();
        sink.add(report);
        Log.d(AdLogger.TAG, report);
    }

    /** 一轮上报结束：把过程日志写出并清空。 */
    public void finishReport(AdLoader loader) {
        Log.d(AdLogger.TAG, logBuilder + " -> " + loader.getLoaderTag());
        logBuilder.setLength(0);
    }
}
