package unnamed;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairHelper {

    public final static Map<Integer, Integer> repairTextMap = new HashMap<>();
    public final static Map<Integer, Integer> repairDoneIconMap = new HashMap<>();
    public final static Map<Integer, Integer> repairIconMap = new HashMap<>();
    public final static Map<Integer, Integer> repairTypeMap = new HashMap<>();

    public List<PermissionFixInfo> items = new ArrayList<>();
    public int state;
    public boolean flagged;
    public boolean specialRepair;
    public int repairType;

    public void addItem(PermissionFixInfo item) {
        items.add(item);
    }

    public PermissionFixInfo getFirstItem() {
        if (items.size() > 0) {
            return items.get(0);
        }

        return null;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCurrentItemId() {
        return getFirstItem() != null ? getFirstItem().getCount() : 0;
    }

    static {
        repairTextMap.put(1, R.string.repair_call_text);
        repairTextMap.put(2, R.string.repair_notice_text);
        repairTextMap.put(3, R.string.repair_keep_text);
        repairTextMap.put(999, R.string.repair_exchange_text);
        repairTextMap.put(31, R.string.repair_ring_text);
        repairTextMap.put(32, R.string.repair_lock_screen_text);
        repairTextMap.put(100, R.string.repair_start_bg_activity_text);
        repairTextMap.put(10, R.string.repair_allow_notification_text);

        repairDoneIconMap.put(1, R.drawable.repair_call_done);
        repairDoneIconMap.put(2, R.drawable.repair_notice_done);
        repairDoneIconMap.put(3, R.drawable.repair_keep_done);
        repairDoneIconMap.put(999, R.drawable.repair_exchange_done);
        repairDoneIconMap.put(31, R.drawable.repair_ring_done);
        repairDoneIconMap.put(32, R.drawable.repair_locking_done);
        repairDoneIconMap.put(100, R.drawable.repair_keep_done);
        repairDoneIconMap.put(10, R.drawable.repair_notice_done);


        repairIconMap.put(1, R.drawable.repair_call);
        repairIconMap.put(2, R.drawable.repair_notice);
        repairIconMap.put(3, R.drawable.repair_keep);
        repairIconMap.put(999, R.drawable.repair_exchange);
        repairIconMap.put(31, R.drawable.repair_ring);
        repairIconMap.put(32, R.drawable.repair_locking);
        repairIconMap.put(100, R.drawable.repair_keep);
        repairIconMap.put(10, R.drawable.repair_notice);


        repairTypeMap.put(1, 2);
        repairTypeMap.put(2, 4);
        repairTypeMap.put(3, 5);
        repairTypeMap.put(999, 1);
        repairTypeMap.put(31, 3);
        repairTypeMap.put(32, 6);
        repairTypeMap.put(100, 7);
        repairTypeMap.put(10, 8);
    }

    public final int lookupResource(Map<Integer, Integer> map) {
        if (specialRepair) {
            return map.get(999);
        }

        // 读取通知
        if (repairType == 43) {
            if (map == repairDoneIconMap) {
                return R.drawable.repair_notice_done;
            }
            return R.drawable.repair_notice;
        }
        // 锁屏
        if (repairType == 47) {
            if (map == repairDoneIconMap) {
                return R.drawable.repair_locking_done;
            }
            return R.drawable.repair_locking;
        }
        return map.containsKey(getCurrentItemId()) ? map.get(getCurrentItemId()) : 0;
    }

    public int getTextResId() {
        if (specialRepair) {
            return repairTextMap.get(999);
        }
        if (repairType == 43) {
            return R.string.repair_read_notification_text;
        }
        if (repairType == 47) {
            return R.string.repair_lock_screen_text;
        }
        return repairTextMap.containsKey(getCurrentItemId()) ? repairTextMap.get(getCurrentItemId()) : 0;
    }

    public int getIconResId() {
        if (state == 3) {
            return lookupResource(repairDoneIconMap);
        }

        return lookupResource(repairIconMap);
    }

    public boolean isPending() {
        return state == 3;
    }

    public void update(int type, int state, PermissionFixInfo item) {
        repairType = type;

        if (this.state == 0) {
            this.state = state;
            items.add(item);
        } else if (state == 3) {
            // 已有状态时不接受状态3
        } else {
            this.state = 2;
            items.add(item);
        }
    }
}
