package unnamed;

/** Ad slots of the launch. */
public final class AdConstants {

    /** The splash ad's slot (its id at the ad server is the product's own and not in the sources: empty). */
    public static final String SPLASH_SLOT = "";

    private AdConstants() {
    }
}
