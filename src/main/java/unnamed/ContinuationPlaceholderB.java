package unnamed;

public final class ContinuationPlaceholderB implements ContinuationHandler {
}
