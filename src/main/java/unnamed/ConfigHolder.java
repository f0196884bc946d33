package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ConfigHolder {

    @Nullable
    public static AppConfig instance;

    @Nullable
    public static final AppConfig getInstance() {
        return instance;
    }
}
