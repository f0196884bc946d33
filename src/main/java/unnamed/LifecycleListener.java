package unnamed;

// 生命周期监听的空实现
public class LifecycleListener implements LifecycleCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
