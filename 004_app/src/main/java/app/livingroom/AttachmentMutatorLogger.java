/*
 * Wraps an ErrorReporter taken from the injector context so attachment mutations can report
 * problems; each getInstance call builds a new wrapper.
 */
package app.livingroom;

public final class AttachmentMutatorLogger {
    public final ErrorReporter logger;

    private AttachmentMutatorLogger(InjectorContext injectorContext) {
        this.logger = ErrorReporter.getInstance(injectorContext);
        DependencyProvider.get(injectorContext);
    }

    public static final AttachmentMutatorLogger getInstance(InjectorContext injectorContext) {
        return new AttachmentMutatorLogger(injectorContext);
    }
}
