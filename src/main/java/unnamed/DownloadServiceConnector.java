package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

public class DownloadServiceConnector implements ConnectWaiter, ServiceConnection.ConnectCallback {
    public static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;
    public boolean connected = false;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public ServiceConnection connection;

    @Override
    public void onConnected(ServiceConnection connection) {
        this.connection = connection;
        final List<Runnable> pendingTasksCopy = (List<Runnable>) pendingTasks.clone();
        pendingTasks.clear();

        for (Runnable runnable : pendingTasksCopy) {
            runnable.run();
        }

        BaseApplication.getInstance().publish(
                new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected,
                        serviceClass));
    }

}
