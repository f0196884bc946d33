package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.xiang.yun.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class AgreementManager {
    public static volatile AgreementManager instance;

    public List<AgreementItem> items;

    public long lastShownTime = -1;
    public boolean dialogShown;

    public static AgreementManager getInstance() {
        long startMs = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AgreementManager.class) {
                    if (instance == null) {
                        instance = new AgreementManager();
                    }
                }
            }
            return instance;
        } finally {
            apmDump(startMs);
        }
    }

    public AgreementManager() {
        items = new ArrayList<>();
        items.add(new AgreementItem(1, 0, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new AgreementItem(2, 1, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new AgreementItem(3, 2, StringDecoder.decode(""), StringDecoder.decode(""), false));
    }

    public static void showIfNeeded(Activity activity) {
        long startMs = System.currentTimeMillis();
        try {
            if (!AppBootstrap.isDebugBuild()) {
                return;
            }
            if (getInstance().dialogShown) {
                return;
            }
            if (getInstance().lastShownTime <= 0) {
                getInstance().lastShownTime = SystemClock.elapsedRealtime();
                return;
            }
            long currentTime = SystemClock.elapsedRealtime();
            if (currentTime - getInstance().lastShownTime > 20000) {
                PrefStore prefStore = new PrefStore(activity.getApplicationContext(), StringDecoder.decode(""));
                getInstance().dialogShown = prefStore.getBoolean(StringDecoder.decode(""));
                if ((!getInstance().dialogShown)) {
                    getInstance().dialogShown = true;
                    if (!getInstance().allAgreed()) {
                        new CheckStandardDialog(activity).show(describeAll());
                    }
                    prefStore.putBoolean(StringDecoder.decode(""), true);
                }
            }
        } finally {
            apmDump(startMs);
        }
    }

    public static void agreeItem(int code) {
        long startMs = System.currentTimeMillis();
        try {
            for (AgreementItem item : getInstance().items) {
                if (AgreementItem.getCode(item) == code) {
                    item.markAgreed();
                    break;
                }
            }
        } finally {
            apmDump(startMs);
        }
    }

    public static boolean isItemAgreed(int code) {
        long startMs = System.currentTimeMillis();
        try {
            for (AgreementItem item : getInstance().items) {
                if (AgreementItem.getCode(item) == code) {
                    return AgreementItem.isAgreed(item);
                }
            }
            return true;
        } finally {
            apmDump(startMs);
        }
    }

    public boolean allAgreed() {
        long startMs = System.currentTimeMillis();
        try {
            for (AgreementItem item : instance.items) {
                if (!AgreementItem.isAgreed(item)) {
                    return false;
                }
            }
            return true;
        } finally {
            apmDump(startMs);
        }
    }

    public static String describeAll() {
        long startMs = System.currentTimeMillis();
        try {
            StringBuffer sb = new StringBuffer();
            int counter = 0;
            for (AgreementItem item : getInstance().items) {
                if (counter != 0) {
                    sb.append("\n");
                }
                counter++;
                sb.append(item.toString());
            }
            return sb.toString();
        } finally {
            apmDump(startMs);
        }
    }

    private static void apmDump(long startMs) {
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1711611418960L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static class AgreementItem {
        public int payType;
        public int code;
        public String title;
        public String content;
        public boolean agreed;

        public AgreementItem(int payType, int code, String title, String content, boolean agreed) {
            this.payType = payType;
            this.code = code;
            this.title = title;
            this.content = content;
            this.agreed = agreed;
        }

        public static int getCode(AgreementItem item) {
            long startMs = System.currentTimeMillis();
            try {
                return item.code;
            } finally {
                apmDump(startMs);
            }
        }

        public static boolean isAgreed(AgreementItem item) {
            long startMs = System.currentTimeMillis();
            try {
                return item.agreed;
            } finally {
                apmDump(startMs);
            }
        }

        public void markAgreed() {
            long startMs = System.currentTimeMillis();
            try {
                agreed = true;
            } finally {
                apmDump(startMs);
            }
        }

        @Override
        public String toString() {
            long startMs = System.currentTimeMillis();
            try {
                StringBuffer sb = new StringBuffer();
                sb.append(payType);
                sb.append(StringDecoder.decode(""));
                sb.append(title);
                sb.append(StringDecoder.decode(""));
                sb.append(agreed ? StringDecoder.decode("") : StringDecoder.decode(""));
                if (!agreed) {
                    sb.append("\n ");
                    sb.append(content);
                }
                return sb.toString();
            } finally {
                apmDump(startMs);
            }
        }
    }
}
