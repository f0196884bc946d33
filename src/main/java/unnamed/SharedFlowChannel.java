package unnamed;

public final class SharedFlowChannel<T> extends SharedFlowBase implements StateEmitter<T>, TypedCallback, FlowState<T> {
     
}
