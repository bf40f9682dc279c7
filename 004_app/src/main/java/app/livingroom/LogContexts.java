package app.livingroom;

/**
 * Child log contexts keyed by the numeric id of the component that adds itself to the chain.
 */
public final class LogContexts {
    private LogContexts() {
    }

    public static LogContext derive(LogContext parent, int componentId) {
        return LogContext.derive(parent, String.valueOf(componentId));
    }

    /** The same child as derive: the component under id wraps the parent's context. */
    public static LogContext wrap(LogContext parent, int componentId) {
        return derive(parent, componentId);
    }
}
