/*
 * Contract for a cache that gets and puts CachedResult values by host name.
 */
package unnamed;

public interface ResultStore {
    CachedResult get(String hostName);
    void put(String hostName, CachedResult result);
}
