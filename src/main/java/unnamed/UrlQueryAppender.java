package unnamed;

import android.text.TextUtils;

/**
 * 给网址追加一段 key=value 查询参数
 */
public class UrlQueryAppender {

    public static String append(String url, String query) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(query)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
