package unnamed;

public final class LongSignal implements TypedCallback<Long> {
}
