package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int v) {
        value = v;
    }
}
