/*
 * Contract for an ad source: load, set a callback, report readiness.
 */
package unnamed;

public interface AdLoader2 {

    void loadAd();

    void setCallback(AdCallback2 callback);

    boolean isReady();
}
