package unnamed;

/**
 * 埋点上报信息基类
 */
public abstract class BaseReportInfo {
    /**
     * 设备型号
     */
    public String deviceModel;
    /**
     * 安装渠道
     */
    public String channel;
    /**
     * App版本号
     */
    public String appVersion;
    /**
     * 操作系统类型
     */
    public String osName;
    /**
     * 网络状态
     */
    public String network;
    /**
     * 调用来源
     */
    public String sourceTag;
    /**
     * 页面名称
     */
    public String pageName;
    /**
     * 事件名称
     */
    public String eventName;
    /**
     * 状态码
     */
    public int statusCode;
    /**
     * 唯一标识
     */
    public String userId;
    /**
     * 扩展参数
     */
    public String extra;

    public String getAppVersion() {
        long startTime = System.currentTimeMillis();
        String appVersion2 = appVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return appVersion2;
    }

    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String channel2 = channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return channel2;
    }

    public String getDeviceModel() {
        long startTime = System.currentTimeMillis();
        String deviceModel2 = deviceModel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return deviceModel2;
    }

    public String getExtra() {
        long startTime = System.currentTimeMillis();
        String extra2 = extra;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return extra2;
    }

    public String getEventName() {
        long startTime = System.currentTimeMillis();
        String eventName2 = eventName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return eventName2;
    }

    public String getNetwork() {
        long startTime = System.currentTimeMillis();
        String network2 = network;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return network2;
    }

    public String getOsName() {
        long startTime = System.currentTimeMillis();
        String osName2 = osName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return osName2;
    }

    public String getPageName() {
        long startTime = System.currentTimeMillis();
        String pageName2 = pageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return pageName2;
    }

    public String getSourceTag() {
        long startTime = System.currentTimeMillis();
        String sourceTag2 = sourceTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return sourceTag2;
    }

    public int getStatusCode() {
        long startTime = System.currentTimeMillis();
        int statusCode2 = statusCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return statusCode2;
    }

    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId2 = userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
        return userId2;
    }

    public void setAppVersion(String appVersion2) {
        long startTime = System.currentTimeMillis();
        appVersion = appVersion2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setChannel(String channel2) {
        long startTime = System.currentTimeMillis();
        channel = channel2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDeviceModel(String deviceModel2) {
        long startTime = System.currentTimeMillis();
        deviceModel = deviceModel2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setEventName(String eventName2) {
        long startTime = System.currentTimeMillis();
        eventName = eventName2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setExtra(String extra2) {
        long startTime = System.currentTimeMillis();
        extra = extra2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setNetwork(String network2) {
        long startTime = System.currentTimeMillis();
        network = network2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setOsName(String osName2) {
        long startTime = System.currentTimeMillis();
        osName = osName2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPageName(String pageName2) {
        long startTime = System.currentTimeMillis();
        pageName = pageName2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setSourceTag(String sourceTag2) {
        long startTime = System.currentTimeMillis();
        sourceTag = sourceTag2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setStatusCode(int statusCode2) {
        long startTime = System.currentTimeMillis();
        statusCode = statusCode2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setUserId(String userId2) {
        long startTime = System.currentTimeMillis();
        userId = userId2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418886L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
