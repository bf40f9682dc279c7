package app.livingroom;

/** The one provider of the sections a group's membership tabs show. */
public final class SectionsProvider {
    private static volatile SectionsProvider sInstance;

    private SectionsProvider() {
    }

    public static SectionsProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SectionsProvider.class) {
                if (sInstance == null) {
                    sInstance = new SectionsProvider();
                }
            }
        }
        return sInstance;
    }
}
