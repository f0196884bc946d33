package unnamed;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static <T> T parse(Object source, Class<T> targetType) {
        String json = JSON.toJSONString(source);
        return JSON.parseObject(json, targetType);
    }
}
