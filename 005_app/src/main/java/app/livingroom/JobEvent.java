package app.livingroom;

/**
 * An app state event handed to the registered AppStateJobBase. The scope resolves the clock,
 * loggers and job registry it is run with.
 */
public class JobEvent extends ResourceConfig {
    public final ScopeSnapshot scope;

    public JobEvent(String tag, long startTime, TaskTracer taskTracer, ScopeSnapshot scope) {
        super(tag, startTime, taskTracer);
        this.scope = scope;
    }
}
