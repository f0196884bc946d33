package unnamed;

public class IntegerValue extends IndexedHolder<Integer> {

    public IntegerValue(int maxSize) {
        super(maxSize);
    }


}
