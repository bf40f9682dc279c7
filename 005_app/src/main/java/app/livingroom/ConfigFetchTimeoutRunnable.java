package app.livingroom;

/**
 * Lets the editor config fetch's results through once the loading screen has shown for its
 * minimum time: results that came earlier were held until now.
 */
public final class ConfigFetchTimeoutRunnable implements Runnable {
    public final EditorConfigFetchCallback callback;

    public ConfigFetchTimeoutRunnable(EditorConfigFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.drain();
    }
}
