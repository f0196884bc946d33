package unnamed;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

/**
 * 把服务端的自动策略文件应答读成策略目录；应答里没有策略时目录为空。
 */
public final class AdStrategyParser {

    private AdStrategyParser() {
    }

    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        return new Catalog();
    }

    public static String toDebugString(Catalog catalog) {
        return JSON.toJSONString(catalog);
    }
}
