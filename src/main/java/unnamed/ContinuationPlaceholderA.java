package unnamed;

public final class ContinuationPlaceholderA implements ContinuationHandler {
}
