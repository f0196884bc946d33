package unnamed;

public final class EmptyCollector implements TypedCallback {

}
