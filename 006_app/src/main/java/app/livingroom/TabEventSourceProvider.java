package app.livingroom;

/**
 * The bus that media and upload events go out on; photo tabs, albums and the composer tray
 * register their listeners with it.
 */
public final class TabEventSourceProvider extends EventBus {
    private static volatile TabEventSourceProvider sInstance;

    public static TabEventSourceProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TabEventSourceProvider.class) {
                if (sInstance == null) {
                    sInstance = new TabEventSourceProvider();
                }
            }
        }
        return sInstance;
    }
}
