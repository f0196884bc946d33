package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallback {

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);

}
