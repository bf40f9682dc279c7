/*
 * Reads the application theme's resource id from the app context once and keeps it in a lazily
 * created singleton.
 */
package app.livingroom;

/** The theme the app runs in, as its manifest gives it. */
public final class ThemeResolver {
    /**
     * Volatile for the double-checked locking in getInstance; the injector passed on later calls
     * is ignored.
     */
    private static volatile ThemeResolver instance;
    private final int themeResId;

    private ThemeResolver(InjectorLike injector) {
        this.themeResId = ContextProvider.getAppContext(injector).getApplicationInfo().theme;
    }

    public static ThemeResolver getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ThemeResolver.class) {
                if (instance == null) {
                    instance = new ThemeResolver(injector);
                }
            }
        }
        return instance;
    }

    public final int getThemeResId() {
        return this.themeResId;
    }
}
