package app.livingroom;

/**
 * Carries the member and invite changes of one group's admin screens to the lists that show them.
 */
public final class GroupEventBus extends EventBus2 {
    private static volatile GroupEventBus sInstance;

    public static GroupEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (GroupEventBus.class) {
                if (sInstance == null) {
                    sInstance = new GroupEventBus();
                }
            }
        }
        return sInstance;
    }
}
