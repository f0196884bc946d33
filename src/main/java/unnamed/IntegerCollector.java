package unnamed;

public final class IntegerCollector implements TypedCallback<Integer> {

}
