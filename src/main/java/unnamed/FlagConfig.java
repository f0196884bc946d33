package unnamed;

/** A switch of the consent rules with the time it was set ({@link JsonParser#parseFlagConfig}). */
public class FlagConfig {
    public boolean valid;
    public long timestamp;
}
