/*
 * Singleton, created when the class initializes, that exposes one DefaultBackend as its
 * EventFactory, along with that class's name and a version string.
 */
package unnamed;

public class ProviderHolder {

    public final EventFactory impl = new DefaultBackend();// 此处配置后端实现

    /**
     * getInstance returns this one object for the life of the class.
     */
    public static final ProviderHolder s_instance = new ProviderHolder();

    public static String version = "1.6.99";

    public static final String IMPL_CLASS_NAME = DefaultBackend.class.getName();

    public static ProviderHolder getInstance() {
        return s_instance;
    }

    public String getImplClassName() {
        return IMPL_CLASS_NAME;
    }

    public EventFactory getImpl() {
        return impl;
    }
}
