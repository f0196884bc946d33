package unnamed;

public class CountedHolder extends IndexedHolder {

    public CountedHolder(int serialID) {
        super(serialID);
    }

}
