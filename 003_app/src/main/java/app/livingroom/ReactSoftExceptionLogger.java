package app.livingroom;

import com.facebook.react.bridge.ReactSoftException;

/**
 * Where the app sends the errors the React Native bridge survives: each one becomes a soft error
 * report under its category.
 */
public final class ReactSoftExceptionLogger implements ReactSoftException.ExceptionListener {
    private final ErrorReporter errorReporter;

    public ReactSoftExceptionLogger(InjectorContext injector) {
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    @Override
    public final void logSoftException(String category, Throwable cause) {
        errorReporter.softReport(category, cause);
    }
}
