/*
 * Sends an instant game session's steps and tags to one funnel through a funnel logger that is
 * looked up in the scope on each call. Every method picks the funnel through funnel(). Setting
 * instanceKey therefore moves all later logging to that funnel, and clearing it to null moves the
 * logging back to the default.
 */
package app.livingroom;

/**
 * Logs an instant game session's steps and tags to its funnel: instanceKey's funnel, or the
 * default one while none is chosen.
 */
public class QuicksilverFunnelLogger {
    public final ScopeSnapshot scope;
    public AnalyticsEvent4 instanceKey;

    public QuicksilverFunnelLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }

    private FunnelLogger funnelLogger() {
        // Looked up on each log call and not cached, so the logger is only made once something is
        // logged.
        return (FunnelLogger) ServiceLocator.get(3, 49375, this.scope);
    }

    private AnalyticsEvent4 funnel() {
        return this.instanceKey == null ? DefaultInstance.DEFAULT : this.instanceKey;
    }

    public void log(InstantGameParam step) {
        funnelLogger().logAction(funnel(), step.value);
    }

    public void logWithParams(InstantGameParam step, EventParamsBuilder params) {
        // The params go in through their toString(), as the action's text.
        funnelLogger().logAction(funnel(), step.value, params.toString());
    }

    public void logError(InstantGameParam step, String message) {
        // The message is logged as the action's text, the same slot logWithParams uses for its
        // params.
        funnelLogger().logAction(funnel(), step.value, message);
    }

    public void tag(InstantGameParam tag, String value) {
        // The tag and its value are joined into one string, with ":" between them.
        funnelLogger().addTag(funnel(), tag.value + ":" + value);
    }
}
