/*
 * Context-scoped holder that fetches an error reporter from LoggerProvider2 at construction and
 * keeps it in a final field.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerSettingsHolder {

    public static ContextScopedInjection scopeRegistry;

    public final ErrorReporter7 errorReporter;

    public ComposerSettingsHolder(final InjectorContext context) {
        this.errorReporter = LoggerProvider2.getErrorReporter(context);
    }
}
