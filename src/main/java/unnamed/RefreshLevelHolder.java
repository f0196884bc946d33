package unnamed;

public class RefreshLevelHolder {
    public int level;
    public final int capacity = 100;
    public final boolean verbose;
    public final boolean enabled;

    public RefreshLevelHolder() {
        this.level = 100;
        this.verbose = false;
        this.enabled = true;
        refreshLevel();
    }

    public final synchronized void refreshLevel() {
        String refreshLevel = StringCipher.decrypt("");
        if (refreshLevel != null) {
            if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 7;
            } else if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 6;
            } else if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 5;
            } else if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 4;
            } else if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 3;
            } else if (refreshLevel.equals(StringCipher.decrypt(""))) {
                this.level = 2;
            }
        }
    }


    public final boolean isAtLeastLevel(int n) {
        return n >= level;
    }

}
