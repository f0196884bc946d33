package unnamed;

import java.util.Map;

public class RequestBuilder2 {
    public String title;
    public String label;
    public int code;
    public int status;
    public String adId;
    public PriceUploadListener listener;
    public Map<String, Double> prices;
    public Double rate;

    public static Map setPrices(RequestBuilder2 target, Map prices) {
        long startTime = System.currentTimeMillis();
        target.prices = prices;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return prices;
    }

    public static int setStatus(RequestBuilder2 target, int status) {
        long startTime = System.currentTimeMillis();
        target.status = status;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return status;
    }

    public static int setCode(RequestBuilder2 target, int code) {
        long startTime = System.currentTimeMillis();
        target.code = code;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return code;
    }

    public static Double setRate(RequestBuilder2 target, Double rate) {
        long startTime = System.currentTimeMillis();
        target.rate = rate;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return rate;
    }

    public static String setTitle(RequestBuilder2 target, String title) {
        long startTime = System.currentTimeMillis();
        target.title = title;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return title;
    }

    public static PriceUploadListener setListener(RequestBuilder2 target, PriceUploadListener listener) {
        long startTime = System.currentTimeMillis();
        target.listener = listener;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return listener;
    }

    public static String setAdId(RequestBuilder2 target, String adId) {
        long startTime = System.currentTimeMillis();
        target.adId = adId;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return adId;
    }

    public static String setLabel(RequestBuilder2 target, String label) {
        long startTime = System.currentTimeMillis();
        target.label = label;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return label;
    }

    public static boolean isSuccessStatus(int status) {
        long startTime = System.currentTimeMillis();
        boolean result = status == 1;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public static AdInfoBuilder newBuilder() {
        long startTime = System.currentTimeMillis();
        AdInfoBuilder result = new AdInfoBuilder();
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public PriceUploadListener getListener() {
        long startTime = System.currentTimeMillis();
        PriceUploadListener result = listener;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int result = code;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public Map<String, Double> getPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> result = prices;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public int getStatus() {
        long startTime = System.currentTimeMillis();
        int result = status;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public boolean isSuccess() {
        long startTime = System.currentTimeMillis();
        boolean result = status == 1;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    /**
     * 是否有价格信息
     */
    public boolean hasPrices() {
        long startTime = System.currentTimeMillis();
        boolean result = isSuccess() && getPrices() != null && getPrices().size() != 0;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public Double getRate() {
        long startTime = System.currentTimeMillis();
        Double result = rate;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return result;
    }

    public static final class AdInfoBuilder {
        public String title;
        public int code;
        public String adId;
        public PriceUploadListener listener;
        public String label;
        public int status;
        public Map<String, Double> prices;
        public Double rate;

        public AdInfoBuilder withListener(PriceUploadListener listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withStatus(int status) {
            long startTime = System.currentTimeMillis();
            this.status = status;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withAdId(String adId) {
            long startTime = System.currentTimeMillis();
            this.adId = adId;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withPrices(Map<String, Double> prices) {
            long startTime = System.currentTimeMillis();
            this.prices = prices;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withRate(Double rate) {
            long startTime = System.currentTimeMillis();
            this.rate = rate;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public AdInfoBuilder withCode(int code) {
            long startTime = System.currentTimeMillis();
            this.code = code;
            AdInfoBuilder result = this;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }

        public RequestBuilder2 build() {
            long startTime = System.currentTimeMillis();
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            RequestBuilder2.setTitle(requestBuilder, title);
            RequestBuilder2.setCode(requestBuilder, code);
            RequestBuilder2.setListener(requestBuilder, listener);
            RequestBuilder2.setAdId(requestBuilder, adId);
            RequestBuilder2.setStatus(requestBuilder, status);
            RequestBuilder2.setLabel(requestBuilder, label);
            RequestBuilder2.setPrices(requestBuilder, prices);
            RequestBuilder2.setRate(requestBuilder, rate);
            RequestBuilder2 result = requestBuilder;
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }
    }

    public static String getMsgDes(int code) {
        long startTime = System.currentTimeMillis();
        if (code == 0) {
            String result = StringCipher.decrypt("");
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        } else if (code == 1) {
            String result = StringCipher.decrypt("");
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        } else if (code == 2) {
            String result = StringCipher.decrypt("");
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        } else if (code == 3) {
            String result = StringCipher.decrypt("");
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
            return result;
        }
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418819L) System.out .println(thisBlockTime + "");
        return "";
    }
}
