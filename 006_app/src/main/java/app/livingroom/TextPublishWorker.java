package app.livingroom;

/** Publishes a text post of one composer session; payload is what it sends. */
public final class TextPublishWorker {
    public final InjectorLike injector;
    public final String sessionId;
    public final Object payload;

    public TextPublishWorker(InjectorLike injector, String sessionId, Object payload) {
        this.injector = injector;
        this.sessionId = sessionId;
        this.payload = payload;
    }
}
