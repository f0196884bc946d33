package unnamed;

public interface ResultCallback9 {
    void onResult(Result2 action);
}
