package app.livingroom;

/** The camera composer's stored flags, read from the app's shared preferences. */
public final class InspirationPrefsHelper {
    /** A flag that opening the text editor clears. */
    public static final PrefKey2 prefKey = new PrefKey2(CacheRoot.ROOT, "inspiration/text_editor_nux");
    public final ScopeSnapshot prefsProvider;

    public InspirationPrefsHelper(InjectorLike injector) {
        this.prefsProvider = new ScopeSnapshot(1, injector);
    }
}
