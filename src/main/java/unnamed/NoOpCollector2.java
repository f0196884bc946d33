package unnamed;

public final class NoOpCollector2 implements ContinuationCallback {

}
