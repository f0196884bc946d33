/*
 * Supplies a map of string pairs for a given key, leaving the lookup rule to implementers.
 */
package unnamed;

import java.util.Map;

public interface StringMapProvider {
    Map<String, String> loadMap(String key);
}
