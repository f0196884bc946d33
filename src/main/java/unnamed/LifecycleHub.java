package unnamed;

public class LifecycleHub {
    public interface Callback {
        void init();

        void release();
    }

    public static Callback listener;
    public static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;

        if (listener != null) {
            listener.init();
        }
    }

    public static void release() {
        if (listener != null) {
            listener.release();
        }
    }
}
