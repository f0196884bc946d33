package unnamed;

import lombok.Data;

/**
 * 设备信息
 */
@Data
public class DeviceInfo5 {
    public String deviceId;
    public String appName;
    public String channel;
    public String osVersion;
    public String accountName;
    public String imei;

    // 各字段标签由加密字符串解出
    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + getDeviceId() + StringDecryptor.decrypt("") + getAppName()
                + StringDecryptor.decrypt("") + getChannel() + StringDecryptor.decrypt("") + getOsVersion()
                + StringDecryptor.decrypt("") + getAccountName() + StringDecryptor.decrypt("") + getImei()
                + StringDecryptor.decrypt("");
    }
}
