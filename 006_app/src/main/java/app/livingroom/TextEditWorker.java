package app.livingroom;

/** Sends the edit of a text post of one composer session. */
public final class TextEditWorker {
    public final InjectorLike injector;
    public final String sessionId;

    public TextEditWorker(InjectorLike injector, String sessionId) {
        this.injector = injector;
        this.sessionId = sessionId;
    }
}
