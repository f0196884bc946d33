package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favorite wallpapers, kept on the device as the list of their records (newest first).
 */
public class FavoriteManager {

    private static final String KEY_FAVORITES = "wallpaper_favorites";
    private static final FavoriteManager INSTANCE = new FavoriteManager();

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    public boolean isFavorite(WallPaperSourceBean.RecordsBean record) {
        return record != null && indexOf(favorites(), record.getId()) >= 0;
    }

    /** Adds the record to the favorites or takes it out, then tells the page the new state. */
    public void updateFavorite(WallPaperSourceBean.RecordsBean record, boolean isFavorite, WallpaperViewHolder callback) {
        if (record == null) {
            return;
        }
        List<WallPaperSourceBean.RecordsBean> favorites = favorites();
        int index = indexOf(favorites, record.getId());
        if (index >= 0) {
            favorites.remove(index);
        }
        if (isFavorite) {
            favorites.add(0, record);
        }
        MMVK.INSTANCE.putString(KEY_FAVORITES, JSON.toJSONString(favorites));
        if (callback != null) {
            callback.onFavoriteChanged(isFavorite);
        }
    }

    private static List<WallPaperSourceBean.RecordsBean> favorites() {
        String text = MMVK.INSTANCE.getString(KEY_FAVORITES);
        return TextUtils.isEmpty(text) ? new ArrayList<>() : JSON.parseArray(text, WallPaperSourceBean.RecordsBean.class);
    }

    private static int indexOf(List<WallPaperSourceBean.RecordsBean> records, long id) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
}
