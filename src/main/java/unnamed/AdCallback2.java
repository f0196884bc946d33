package unnamed;

/** Answer of something the app shows for the SDK: a dialog's choice, or an ad loaded or failed. */
public abstract class AdCallback2 extends AdLoadListener {

    public void onResult(boolean result) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }
}
