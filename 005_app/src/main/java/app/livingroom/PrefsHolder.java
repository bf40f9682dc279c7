package app.livingroom;

/** The scope the avatar editor reads its shared preferences from (binding 25503). */
public final class PrefsHolder {
    public final ScopeSnapshot prefs;

    public PrefsHolder(InjectorLike injector) {
        this.prefs = new ScopeSnapshot(1, injector);
    }
}
