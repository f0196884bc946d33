package unnamed;

public final class SignedRequestMarker implements TypedCallback {
}
