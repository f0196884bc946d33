package unnamed;

public interface ActionCallback extends BaseCallback {

  void onComplete();
}
