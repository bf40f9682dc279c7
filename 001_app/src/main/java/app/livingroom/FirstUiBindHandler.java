package app.livingroom;

/**
 * Notes when the story tray's first UI bound to its fetch controller, once per process.
 */
public final class FirstUiBindHandler {
    public long firstUiBoundTimeMs = -1L;

    public FirstUiBindHandler(InjectorContext injectorContext) {
    }

    public final synchronized void onFirstUiBound() {
        if (this.firstUiBoundTimeMs < 0L) {
            this.firstUiBoundTimeMs = System.currentTimeMillis();
        }
    }
}
