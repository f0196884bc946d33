package unnamed;

public class ToggleManager {
    public boolean notifyPending;
    public boolean selected;
    public int flags;

    public static class SingletonHolder {
        public static final ToggleManager instance = new ToggleManager();

        public static ToggleManager getInstance() {
            long startTime = System.currentTimeMillis();
            ToggleManager instance2 = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418892L) {
                System.out.println(elapsed + "");
            }
            return instance2;
        }
    }

    public static ToggleManager getInstance() {
        long startTime = System.currentTimeMillis();
        ToggleManager singletonHolder = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418892L) {
            System.out.println(elapsed + "");
        }
        return singletonHolder;
    }

    public ToggleManager() {
        this.flags = 0;
        this.selected = false;
        this.notifyPending = true;
    }

    public void setEnabledState(boolean state) {
        long startTime = System.currentTimeMillis();
        if ((this.flags & 1) != 0) {
            StringCipher.decrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418892L) {
                System.out.println(elapsed + "");
            }
        } else {
            setSelected(state);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418892L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public void setFlags(int i) {
        long startTime = System.currentTimeMillis();
        this.flags = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418892L) {
            System.out.println(elapsed + "");
        }
    }

    public final void setSelected(boolean z) {
        long startTime = System.currentTimeMillis();
        boolean z2 = false;
        if (!z && this.selected) {
            z2 = true;
        }
        this.selected = z;
        if (z2) {
            AppBootstrap.reportUnsupported();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418892L) {
            System.out.println(elapsed + "");
        }
    }

    public void notifyResult(boolean z) {
        long startTime = System.currentTimeMillis();
        if (!((this.flags & 1) == 0)) {
            setSelected(z);
            AppConfig config = AppBootstrap.getConfig();
            Callback2<Boolean> resultCallback = config == null ? null : config.getResultCallback();
            if (this.notifyPending && resultCallback != null) {
                this.notifyPending = false;
                resultCallback.onResult(Boolean.valueOf(z));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418892L) {
            System.out.println(elapsed + "");
        }
    }
}
