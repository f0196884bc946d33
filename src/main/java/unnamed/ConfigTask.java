/*
 * Task subclass that names itself "configer", reports itself as required and takes its key array
 * from TaskConstants.SLOW_DELAYS.
 */
package unnamed;

public class ConfigTask extends BaseTask {

    public ConfigTask(TaskConfig config) {
        super(null);
        ConfigEntry configEntry = config.entry;
        throw null;
    }

    @Override
    public long[] getKeys() {
        // This is the shared static array itself, so a caller that writes into it changes it for
        // every reader.
        return TaskConstants.SLOW_DELAYS;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public String getName() {
        return "configer";
    }

    @Override
    public boolean isReady() {
        Logger logger = AppGlobals.logger;
        throw null;
    }

    @Override
    public long getTimeoutMs() {
        ConfigEntry configEntry = AppGlobals.configEntry;
        throw null;
    }
}
