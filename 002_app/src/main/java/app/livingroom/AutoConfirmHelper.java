package app.livingroom;

/**
 * The flow-wide helper of automatic contact point confirmation; the auto-confirm screen takes
 * the one instance.
 */
public final class AutoConfirmHelper {
    private static volatile AutoConfirmHelper sInstance;

    public static AutoConfirmHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AutoConfirmHelper.class) {
                if (sInstance == null) {
                    sInstance = new AutoConfirmHelper();
                }
            }
        }
        return sInstance;
    }
}
