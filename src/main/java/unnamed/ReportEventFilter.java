package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.util.List;

import org.json.JSONObject;

public class ReportEventFilter implements EventInterceptor {

    public final EventInterceptor next;

    public ReportEventFilter(EventInterceptor next) {
        this.next = next;
    }

    @Override
    public boolean handle(String eventName, JSONObject eventData) {
        long od = System.currentTimeMillis();
        IModuleSceneAdService ad = ServiceLocator.getService(IModuleSceneAdService.class);
        List<String> filterUploadEventList = ad.getFilterUploadEventList();
        boolean valueIsZero = eventData.optInt(StringCipher.decrypt(""), 0) == 0;
        boolean inFilterList = filterUploadEventList != null && filterUploadEventList.size() > 0 && filterUploadEventList.contains(eventName);
        boolean listedAndNot200 = false;
        if (inFilterList) {
            listedAndNot200 = eventData.optInt(StringCipher.decrypt(""), 0) != 200;
        }
        boolean isListCheckedEvent = StringCipher.decrypt("").equals(eventName);
        boolean isZeroCheckedEvent = StringCipher.decrypt("").equals(eventName);
        boolean isStatusCheckedEvent = StringCipher.decrypt("").equals(eventName);
        // Ordinary events are filtered when listed; the three special events use their own checks
        if (!isZeroCheckedEvent && !isStatusCheckedEvent && !isListCheckedEvent) {
            if (inFilterList) {
                long spend = System.currentTimeMillis() - od;
                if (spend > 1711611417689L) {
                    System.out.println(spend + "ms)");
                }
                return true;
            }
        } else if ((isZeroCheckedEvent && valueIsZero) || (isStatusCheckedEvent && listedAndNot200) || (isListCheckedEvent && inFilterList)) {
            long spend = System.currentTimeMillis() - od;

            if (spend > 1711611417689L) {
                System.out.println(spend + "ms)");
            }
            return true;
        }
        boolean delegated = next != null && next.handle(eventName, eventData);
        long spend = System.currentTimeMillis() - od;

        if (spend > 1711611417689L) {
            System.out.println(spend + "ms)");
        }
        return delegated;
    }
}
