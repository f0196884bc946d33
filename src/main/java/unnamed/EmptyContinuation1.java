package unnamed;

public final class EmptyContinuation1 implements ContinuationHandler {
}
