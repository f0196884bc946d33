package unnamed;

public final class NoOpContinuationHolder implements ContinuationCallback {
}
