package app.livingroom;

/** Tells subscriptions whether the screen they belong to is shown. */
public final class VisibilityHelper {
    private static volatile VisibilityHelper sInstance;
    public boolean visible;

    public static VisibilityHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (VisibilityHelper.class) {
                if (sInstance == null) {
                    sInstance = new VisibilityHelper();
                }
            }
        }
        return sInstance;
    }
}
