package unnamed;

/** Receives the consent rules ({@link ConsentManager#requestConsent}). */
public interface ConsentListener {
    void onResult(ConsentResult result);
}
