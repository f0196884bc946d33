package unnamed;

public final class EmptyCoroutineStub implements ContinuationCallback {
}
