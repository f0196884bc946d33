package unnamed;

import java.util.List;

public class ConsentResult {
    public boolean enabled = true;
    public FlagConfig settingsStore;
    public Boolean overrideEnabled;
    public int sampleRate;
    public List<String> excludedTags;
    public int priority = 1;
    public String token;
    public String url;
    public boolean useLocal;
    public long expireTime;
    public boolean cacheEnabled;
    public int maxRetries;
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        if (this.overrideEnabled != null) {
            boolean overridden = this.overrideEnabled;
            long _elapsed = System.currentTimeMillis() - startTime;
            if (_elapsed > 1711611418798L) System.out.println(_elapsed + "ms)");
            return overridden;
        } else {
            boolean defaultEnabled = this.enabled;
            long _elapsed = System.currentTimeMillis() - startTime;
            if (_elapsed > 1711611418798L) System.out.println(_elapsed + "ms)");
            return defaultEnabled;
        }
    }
}
