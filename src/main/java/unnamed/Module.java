package unnamed;

public interface Module {
    Class<?> getModuleClass();

    SubscriberMethod[] getAdSlots();

    Module copy();
}
