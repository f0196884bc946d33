package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {



    @JSONField(name = "id")
    public String id;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    @JSONField(name = "imp")
    public List<Imp> imp;


    @JSONField(name = "app")
    public App app;

    @JSONField(name = "ext")
    public SdkExt ext;


    public static class Imp {
        public static class Video {
            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
        }

        public Imp() {

        }

        @JSONField(name = "video")
        @Nullable
        public Video video;


        @JSONField(name = "id")
        public String id;


        @JSONField(name = "tagid")
        public String tagid;


        @JSONField(name = "bidfloorcur")
        public String bidfloorcur;
    }

    public static class App {
        @JSONField(name = "id")
        public String id;


        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundle;

    }

    public static class Device {


        public static class DeviceExt {

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
        }

        public static class Geo {


            @JSONField(name = "country")
            public String country;


            @JSONField(name = "lat")
            public String lat;


            @JSONField(name = "long")
            public String lon;

        }


        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;


        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode("");

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "w")
        public int width;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "ext")
        public DeviceExt ext;

    }

    public static class SdkExt {
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVer;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "buyer_id")
        public String buyerId;
    }


}
