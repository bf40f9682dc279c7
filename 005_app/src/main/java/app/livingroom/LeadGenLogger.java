package app.livingroom;

import android.util.Log;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs one lead form session: the form's link and placement, the tags that describe it, and each
 * event of the session under the same logging id. reset starts a new session.
 */
public class LeadGenLogger {
    private static final String TAG = "LeadGenLogger";
    private static volatile LeadGenLogger instance;

    public final ExperimentsHolder experimentsProvider;
    public long loggingId;
    public ArrayNode propsNode;
    public boolean sponsored;
    public int placement = -1;
    public String ctaLabel;
    public String linkId;
    public final List<String> tags = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    /** The form opened and not yet submitted, which the session's events belong to. */
    public LeadGenDeferredAction deferredAction;

    public LeadGenLogger(InjectorLike injector) {
        this.experimentsProvider = new ExperimentsHolder(MobileConfigProvider.getInstance(injector));
        this.loggingId = SessionIdGenerator.generate();
    }

    public static LeadGenLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LeadGenLogger.class) {
                if (instance == null) {
                    instance = new LeadGenLogger(injector);
                }
            }
        }
        return instance;
    }

    /** A logger of its own, for a view that logs apart from the form's session. */
    public static LeadGenLogger create(InjectorLike injector) {
        return new LeadGenLogger(injector);
    }

    public final synchronized void reset() {
        this.loggingId = SessionIdGenerator.generate();
        this.tags.clear();
        this.events.clear();
        this.propsNode = null;
        this.sponsored = false;
        this.placement = -1;
        this.ctaLabel = null;
        this.linkId = null;
    }

    public final synchronized void release() {
        this.tags.clear();
        this.events.clear();
        this.propsNode = null;
    }

    public final synchronized void addDeferredAction(LeadGenDeferredAction action) {
        this.deferredAction = action;
    }

    /** Ties the session to the form the fragment shows. */
    public final synchronized void init(LeadGenDeferredAction action) {
        this.deferredAction = action;
        this.linkId = action.formId;
    }

    public final synchronized void addTag(String tag) {
        this.tags.add(tag);
    }

    public final void logParam(String param) {
        addTag(param);
    }

    public final void logEvent(String name) {
        write(name, null);
    }

    public final void logEventWithPage(String name, int page) {
        write(name, "page " + page);
    }

    public final void logEventWithPosition(String name, int position) {
        write(name, "position " + position);
    }

    public final void logSimple(String name) {
        write(name, null);
    }

    public final void logDebugEvent(String name) {
        write(name, "debug");
    }

    public final void logMessage(String message) {
        write("message", message);
    }

    public final void logEventWithValue(String name, String value) {
        write(name, value);
    }

    public final void logEventWithParams(String name, AnalyticsParams params) {
        write(name, String.valueOf(params));
    }

    public final void logEvent(String name, LogContext logContext, int position) {
        write(name, (logContext != null ? logContext.id : null) + "@" + position);
    }

    public final void logValidationError(String field, String reason) {
        write("validation_error", field + ":" + reason);
    }

    public final void logValidationFailure(FieldInputType type) {
        write("validation_failure", String.valueOf(type.inputType));
    }

    public final void logFormClosed() {
        write("form_closed", null);
    }

    public final void logClick(String name) {
        write(name, "click");
    }

    public final void logClickWithData(String name, AnalyticsParams params) {
        write(name, "click " + params);
    }

    public final void logImpression(String name) {
        write(name, "impression");
    }

    /** A structured event, as LeadGenAnalytics builds it under its event_name. */
    public final void logEvent(AnalyticsParams event) {
        write(String.valueOf(event.values.get("event_name")), String.valueOf(event));
    }

    /** Ends the session's batch: the events written so far are handed off and cleared. */
    public final synchronized void flush() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, this.loggingId + " flush " + this.events.size() + " events");
        }
        this.events.clear();
    }

    private synchronized void write(String name, String detail) {
        String entry = name + (detail != null ? " " + detail : "");
        this.events.add(entry);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, this.loggingId + " " + entry + " link=" + this.linkId + " tags=" + this.tags);
        }
    }

    /** Holds the experiment config the form's variants are read from. */
    public static final class ExperimentsHolder {
        public final Object instance;

        public ExperimentsHolder(Object instance) {
            this.instance = instance;
        }
    }
}
