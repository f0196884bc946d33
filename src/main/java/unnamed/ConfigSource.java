package unnamed;

import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public interface ConfigSource {

  boolean isReady();

  RegexPattern getConfig(final String configKey);
}
