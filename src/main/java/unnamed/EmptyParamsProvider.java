/*
 * Ignores the url and returns a new, modifiable empty HashMap on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsProvider implements StringMapProvider {
    @Override
    public Map<String, String> loadMap(String url) {
        return new HashMap<>();
    }
}
