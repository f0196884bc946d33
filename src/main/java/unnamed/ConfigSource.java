package unnamed;

import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public interface ConfigSource {

  boolean isReady();

  ConfigValue getConfig(final String configKey);
}
