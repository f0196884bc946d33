package unnamed;

public final class EmptyContinuationObject implements TypedCallback<Object> {
}
