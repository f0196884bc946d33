package unnamed;

public final class EmptySignal implements TypedCallback {
}
