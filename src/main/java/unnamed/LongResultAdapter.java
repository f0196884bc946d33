package unnamed;

public final class LongResultAdapter implements TypedCallback<Long> {
}
