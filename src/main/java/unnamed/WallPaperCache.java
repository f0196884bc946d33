package unnamed;

import android.text.TextUtils;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸缓存类
 */
public class WallPaperCache {

    public static final String KEY_WALLPAPER_SOURCE = StringCipher.decrypt("");
    public static final String KEY_RECORDS_LIST = StringCipher.decrypt("");
    public static final String KEY_SELECTED_POSITION = StringCipher.decrypt("");
    public static final String KEY_LAST_POSITION = StringCipher.decrypt("");
    public static final String KEY_CURRENT_RECORD = StringCipher.decrypt("");
    public static final String KEY_CACHE_VERSION = StringCipher.decrypt("");
    public static final String KEY_PAGE_INDEX = StringCipher.decrypt("");

    public static void setSelectedPosition(int position){
        MMVK.instance.setInt(KEY_SELECTED_POSITION, position);
    }

    public static void setLastPosition(int lastPosition) {
        MMVK.instance.setInt(KEY_LAST_POSITION, lastPosition);
    }

    public static WallPaperSourceBean.RecordsBean getCurrentRecord(){
        String currentRecord = MMVK.instance.getString(KEY_CURRENT_RECORD);
        if (TextUtils.isEmpty(currentRecord)) {
            return null;
        }
        return JSON.parseObject(currentRecord, WallPaperSourceBean.RecordsBean.class);
    }

    public static void setPageIndex(int index){
        MMVK.instance.setInt(KEY_PAGE_INDEX, index);
    }

    /**
     * 获取缓存的壁纸列表
     */
    public static List<WallPaperSourceBean.RecordsBean> getRecords() {
        String data = MMVK.instance.getString(KEY_RECORDS_LIST);
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(data, WallPaperSourceBean.RecordsBean.class);
    }

    /**
     * 保存壁纸列表
     */
    public static void saveRecords(List<WallPaperSourceBean.RecordsBean> records) {
        if (records == null) {
            return;
        }
        MMVK.instance.putString(KEY_RECORDS_LIST, JSON.toJSONString(records));
    }

    /**
     * 保存当前条目
     */
    public static void saveCurrentRecord(WallPaperSourceBean.RecordsBean record){
        MMVK.instance.putString(KEY_CURRENT_RECORD, JSON.toJSONString(record));
    }
}
