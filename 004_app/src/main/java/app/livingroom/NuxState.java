/*
 * Holds a NUX dialog, hidden and loaded flags, and an injector snapshot; instances come only from
 * create.
 */
package app.livingroom;

public final class NuxState {
    public NuxDialog dialog;
    public boolean mIsHidden;
    public boolean mIsLoaded;
    public ScopeSnapshot mProvider;

    private NuxState(InjectorContext injector) {
        this.mProvider = new ScopeSnapshot(1, injector);
    }

    public static final NuxState create(InjectorContext injector) {
        return new NuxState(injector);
    }
}
