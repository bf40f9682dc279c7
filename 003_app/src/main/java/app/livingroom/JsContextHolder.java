package app.livingroom;

/**
 * The pointer to a JavaScript runtime's context, as the native side hands it out, for the native
 * modules that install bindings into that runtime.
 */
public final class JsContextHolder {
    private final long context;

    public JsContextHolder(long context) {
        this.context = context;
    }

    public synchronized long get() {
        return this.context;
    }
}
