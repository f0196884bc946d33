package unnamed;

public final class ResultSignal implements TypedCallback {
}
