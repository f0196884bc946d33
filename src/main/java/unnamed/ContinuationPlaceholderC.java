package unnamed;

public final class ContinuationPlaceholderC implements ContinuationHandler {
}
