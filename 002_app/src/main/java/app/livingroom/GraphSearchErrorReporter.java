/*
 * Process-wide reporter for GraphSearch errors. Each entry point builds a "header - text" string
 * and sends it to ErrorReporter and the debug logger. reportException also logs an analytics event
 * and skips reporting for expected failure kinds. All three entry points end by trying
 * reportFbOnly, which shows a toast only when fbOnlyGate is YES and debugEnabled is true. The
 * toast is shown on the main thread directly or posted to it from any other thread.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.util.TriState;
import com.facebook.tigon.TigonErrorException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import javax.inject.Singleton;

import org.apache.http.client.HttpResponseException;

/**
 * Reports GraphSearch errors to the error reporter and the debug log, and shows them as
 * "[FB Only]" toasts when the FB-only gate and the debug preference are both on.
 */
@Singleton
public final class GraphSearchErrorReporter {
    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile GraphSearchErrorReporter sInstance;
    public final MainThreadExecutor taskQueue;
    public final Toaster messageSink;
    public final ErrorReporter errorStore;
    public final DebugLogger logger;
    private final AnalyticsLogger analyticsLogger;
    private final TriState fbOnlyGate;
    /**
     * Read once in the constructor; a preference changed later has no effect on this instance.
     */
    private final Boolean debugEnabled;

    /**
     * For example ("typeahead", "timeout") gives "typeahead - timeout".
     */
    public static String joinErrorMessage(String errorFrom, String errorMessage) {
        return StringConcat.concat(errorFrom, " - ", errorMessage);
    }

    public static void logToAnalytics(GraphSearchErrorReporter reporter, String error) {
        AnalyticsEvent event = reporter.analyticsLogger.newEvent(StringTable.getString(108));
        USLEBaseShape0S0000000 honeyEvent = new USLEBaseShape0S0000000(event, 335);
        // The error string is attached and the event logged only when the event is sampled;
        // otherwise nothing is sent.
        if (((AnalyticsEventBuilder) honeyEvent).isSampled()) {
            honeyEvent.withString(error, 125);
            ((AnalyticsEventBuilder) honeyEvent).log();
        }
    }

    public static void reportFbOnly(GraphSearchErrorReporter reporter, String header, String detail) {
        // TriState.YES.equals is false for NO and for an unset state, so both conditions must hold
        // for a toast.
        if (TriState.YES.equals(reporter.fbOnlyGate) && reporter.debugEnabled) {
            String text = StringConcat.concat("[FB Only] ", header, " => ", detail);
            final ToastMessage toast = new ToastMessage(text);
            // Toaster is called only on the main thread, directly when already there or through a
            // posted Runnable.
            if (reporter.taskQueue.isOnMainThread()) {
                reporter.messageSink.show(toast);
            } else {
                reporter.taskQueue.post(new Runnable(){
                    @Override
                    public final void run() {
                        reporter.messageSink.show(toast);
                    }
                });
            }
        }
    }

    public final synchronized void reportError(GraphSearchError e) {
        String header = e.mError;
        synchronized (this) {
            // Uses toString, so the record holds the class name as well as the message, while the
            // toast below shows getMessage alone.
            String unmanaged = GraphSearchErrorReporter.joinErrorMessage(header, e.toString());
            this.errorStore.report(unmanaged, e);
            // The debug log gets the stack trace appended; the ErrorReporter record does not.
            unmanaged = StringConcat.concat(unmanaged, "\n", Log.getStackTraceString(e));
            this.logger.log("GraphSearchErrorReporter", 12, unmanaged);
            GraphSearchErrorReporter.reportFbOnly(this, header, e.getMessage());
        }
    }

    public final synchronized void reportMessage(String header, String message) {
        new Throwable(message);
        String unmanaged = GraphSearchErrorReporter.joinErrorMessage(header, message);
        this.errorStore.report(unmanaged, message);
        this.logger.log("GraphSearchErrorReporter", 12, unmanaged);
        GraphSearchErrorReporter.reportFbOnly(this, header, message);
    }

    public final synchronized void reportException(String header, Throwable e) {
        // The analytics event is logged first, even for errors that are then ignored.
        GraphSearchErrorReporter.logToAnalytics(this, GraphSearchErrorReporter.joinErrorMessage(header, e.toString()));
        boolean ignore = false;
        Throwable cause = e;
        // Walks the whole cause chain; a TigonErrorException or RetryableError at any depth
        // suppresses reporting.
        while (cause != null) {
            if ((cause instanceof TigonErrorException) || (cause instanceof RetryableError)) {
                ignore = true;
                break;
            } else {
                cause = cause.getCause();
            }
        }
        if (!ignore) {
            boolean cancelled;
            // The remaining checks look only at e itself, not its causes. Cancellation, timeout,
            // an ApiErrorException with code 190, the exact lame-duck message and any
            // HttpResponseException are all skipped.
            if ((e instanceof CancellationException) || (e instanceof CancelledFetchException)) {
                cancelled = true;
            } else {
                cancelled = false;
            }
            if (cancelled || (e instanceof TimeoutException)) {
                ignore = true;
            } else if ((e instanceof ApiErrorException) && ((ApiErrorException) e).result.getErrorCode() == 190) {
                ignore = true;
            } else if ("In lame duck mode".equals(e.getMessage())) {
                ignore = true;
            } else if (e instanceof HttpResponseException) {
                ignore = true;
            } else {
                String message = GraphSearchErrorReporter.joinErrorMessage(header, e.toString());
                // Only errors that pass every filter reach ErrorReporter and the debug log.
                this.errorStore.report(header, message, e);
                this.logger.log("GraphSearchErrorReporter", 12, message);
            }
        }
        // The toast is attempted for ignored errors too, subject to the gate in reportFbOnly.
        GraphSearchErrorReporter.reportFbOnly(this, header, e.getMessage());
        if (Logger2.isLoggable(3)) {
            e.toString();
        }
    }

    private GraphSearchErrorReporter(InjectorContext injector) {
        this.taskQueue = MainThreadExecutor.getInstance(injector);
        this.errorStore = ErrorReporter.getInstance(injector);
        this.messageSink = Toaster.getInstance(injector);
        this.logger = DebugLogger.getInstance(injector);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
        this.fbOnlyGate = UserIdProvider.getFbOnlyState(injector);
        this.debugEnabled = PrefsProvider.getInstance(injector).getBoolean(FbOnlyPrefKeys.DEBUG_ENABLED, false);
    }

    /**
     * Double-checked creation under the class lock. The instance is built only when
     * ScopeGuard.enter returns a guard, and that guard is closed in finally. The application
     * injector is used, so one instance serves all callers.
     */
    public static final GraphSearchErrorReporter getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (GraphSearchErrorReporter.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new GraphSearchErrorReporter(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return sInstance;
    }

}
