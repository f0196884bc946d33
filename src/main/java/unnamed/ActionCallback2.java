package unnamed;

/** Answer of a step that may hold the launch (the agreement check, the splash ad). */
public abstract class ActionCallback2 {

    /** {@code true}: the step held the launch (or, for the splash ad, showed). */
    public abstract void onResult(boolean result);

    public void onClose() {
    }

    public void onCancel() {
    }

    /** The hint that held the launch was closed: the step may go on. */
    public void onContinue() {
    }
}
