package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    public static Application application;

    public static void init(Application app) {
        long startTime = System.currentTimeMillis();
        application = app;
        StoragePaths2.StoragePathHolder.updateStoragePaths(app);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711611418088L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringCipher.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711611418088L) {
                System.out.println((endTime - startTime) + "");
            }
            throw exception;
        } else {
            Context context = application.getApplicationContext();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711611418088L) {
                System.out.println((endTime - startTime) + "");
            }
            return context;
        }
    }
}
