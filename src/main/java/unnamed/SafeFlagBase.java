package unnamed;

public final class SafeFlagBase<T> extends FlagBase implements ReadableFlow<T>, WritableFlow<T> {

    protected SafeFlagBase() {
        super(false);
    }

}
