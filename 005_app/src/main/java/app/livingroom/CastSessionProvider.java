package app.livingroom;

/**
 * The cast session the app casts in now; null while it casts nowhere.
 */
public final class CastSessionProvider {
    public volatile CastSession2 session;

    public CastSessionProvider(InjectorLike injector) {
    }

    public final CastSession2 getSession() {
        return this.session;
    }
}
