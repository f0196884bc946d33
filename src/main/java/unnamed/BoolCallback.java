package unnamed;

public interface BoolCallback {

    void onStateChanged(boolean isEffect);


}
