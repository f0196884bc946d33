package unnamed;

public class DelayedCheckHelper {
    public static void checkAndNotify(
            final ResultCallback callback) {
        if (AppConfig3.needsDelayedCheck()) {
            // check again after 5 s; reports true if the check then fails
            HandlerUtils.postDelayedOnMain(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!ConnectivityChecker.isConnected()) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        }
                    }
                    , 5000L);
        } else {
            callback.onResult(false);
        }
    }

    public interface ResultCallback {
        void onResult(boolean ret);
    }
}
