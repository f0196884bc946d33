/*
 * Callback for one wallpaper record download: success passes the record and its local file, while
 * failure carries no details.
 */
package unnamed;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.io.File;

public interface ActionItem {
    void onDownloaded(WallPaperSourceBean.RecordsBean record, File file);

    void fail();
}
