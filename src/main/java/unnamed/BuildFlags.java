package unnamed;

/** Build variant switches: this is a release build, not a trial ("try") build for testers. */
public final class BuildFlags {

    private BuildFlags() {
    }

    public static boolean isBuildTry() {
        return false;
    }
}
