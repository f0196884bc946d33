package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务端应答与上报记录共有的字段：类型、代码和说明。
 */
public class BaseResponse {

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "code")
    public int code;

    @JSONField(name = "message")
    public String message;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", code=" + code + ", message=" + message + "}";
    }
}
