package app.livingroom;

/** The referrer the open instant articles carousel was reached from, for the pages inside it. */
public final class ReferrerHolder {
    private static volatile ReferrerHolder sInstance;

    public volatile String referrer;

    public static ReferrerHolder getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReferrerHolder.class) {
                if (sInstance == null) {
                    sInstance = new ReferrerHolder();
                }
            }
        }
        return sInstance;
    }
}
