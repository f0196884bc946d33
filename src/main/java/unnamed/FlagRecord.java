package unnamed;

/** Set until the app's first session has begun. */
public class FlagRecord {

    public boolean flag = true;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
