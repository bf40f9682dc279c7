package app.livingroom;

/**
 * The executor used when the JSC library cannot be loaded.
 */
public final class FallbackExecutorFactory implements JsExecutorFactory {
    @Override
    public String toString() {
        return "FallbackExecutor";
    }
}
