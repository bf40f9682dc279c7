package app.livingroom;

import android.content.Context;

/**
 * The template environment a story surface's templates render in: logging, errors and config go
 * to the wrapped environment (the one that does nothing where none is given), and host is the
 * story host the templates' stories act in.
 */
public final class EnvironmentWrapper implements TemplateEnvironment {
    public final TemplateEnvironment wrapped;
    public final AbstractStoryHost host;

    public EnvironmentWrapper(TemplateEnvironment wrapped, AbstractStoryHost host) {
        this.wrapped = wrapped != null ? wrapped : NoOpTemplateEnvironment.INSTANCE;
        this.host = host;
    }

    @Override
    public void logDebug(String s) {
        this.wrapped.logDebug(s);
    }

    @Override
    public boolean handleWarning(String s, Exception e, Context context) {
        return this.wrapped.handleWarning(s, e, context);
    }

    @Override
    public boolean handleException(String s, Exception e, Context context) {
        return this.wrapped.handleException(s, e, context);
    }

    @Override
    public void reportError() {
        this.wrapped.reportError();
    }

    @Override
    public ErrorReporter2 getReporter() {
        return this.wrapped.getReporter();
    }

    @Override
    public ConnectionStateReader getConfig() {
        return this.wrapped.getConfig();
    }

    @Override
    public ExperimentsProvider getExperiments() {
        return this.wrapped.getExperiments();
    }

    @Override
    public TemplateRuntime getRuntime() {
        return this.wrapped.getRuntime();
    }
}
