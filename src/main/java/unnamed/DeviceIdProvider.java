package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdProvider {

    public static String deviceId;

    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String session = SdkManager2.getInstance().getSession().getSessionKey();
        if (TextUtils.isEmpty(session)) {
            session = new StringBuilder()
                    .append(StringDecryptor.decrypt(""))
                    .append(SdkManager2.getInstance().getProduct().getPrdId())
                    .append(StringDecryptor.decrypt("")).toString();
        } else {
            session = new StringBuilder().append(session).append(ChannelUtil.getChannel(context)).toString();
        }
        deviceId = session;
        return session;
    }
}
