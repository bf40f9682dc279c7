/*
 * Records send-message timing through QuickPerformanceLogger, with one marker per send.
 * startMarker opens a marker only when a gatekeeper check passes and returns its id, or null
 * otherwise. endMarker, failMarker and annotateMarker all ignore a null id, so callers can pass
 * along whatever startMarker returned. One instance exists per user scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@UserScoped
public final class MessageSendPerfLogger {
    
    private ScopeSnapshot injector;

    private MessageSendPerfLogger(InjectorContext lp) {
        this.injector = new ScopeSnapshot(2, (InjectorContext) lp);
    }

    private static UserScopedInjection scopeStore;

    /**
     * Follows the same scoped-singleton pattern as MessageQueue2.getInstance, releasing the scope
     * store on both exit paths.
     */
    public static final MessageSendPerfLogger getInstance(InjectorContext lp) {
        synchronized (MessageSendPerfLogger.class) {
            scopeStore = UserScopedInjection.obtain(scopeStore);
            MessageSendPerfLogger instance;
            try {
                if (scopeStore.enter(lp)) {
                    InjectorContext scoped = (InjectorContext) scopeStore.getScopeAwareInjector();
                    scopeStore.value = new MessageSendPerfLogger(scoped);
                }
                instance = (MessageSendPerfLogger) scopeStore.value;
            } catch (Throwable th) {
                scopeStore.release();
                throw th;
            }
            scopeStore.release();
            return instance;
        }
    }

    public final Integer startMarker(String param_freddie_instance_id) {
        boolean log = ((GatekeeperStore2)
                ServiceLocator.getService(0, 49377, injector)).getBoolean(1026, false);

        // A failed check yields null, which the end, fail and annotate methods treat as having no
        // marker.
        if (!log) return null;

        final int MESSAGE_SEND_EVENT_ID = 35913732;

        // The marker instance key is the hash of a freshly generated id, so concurrent sends
        // normally get separate markers.
        final int markerId = UuidGenerator.generate().hashCode();
        ((QuickPerformanceLogger)
                ServiceLocator.getService(1, 41587, injector)).markerStart(MESSAGE_SEND_EVENT_ID,
                markerId,
                "PARAM_FREDDIE_INSTANCE_ID",
                param_freddie_instance_id);

        ((QuickPerformanceLogger)
                ServiceLocator.getService(1, 41587, injector)).markerAnnotate(MESSAGE_SEND_EVENT_ID,
                markerId,
                "START_MESSAGE_MUTATION",
                param_freddie_instance_id);
        // Returned boxed so that null can signal that logging is off.
        return markerId;
    }

    public final void endMarker(Integer markerId) {
        // Closes the marker with action 2, the value used for a successful send, whereas
        // failMarker uses 3.
        if (markerId != null) {
            ((QuickPerformanceLogger)
                    ServiceLocator.getService(1, 41587, injector)).markerEnd(35913732,
                    markerId,
                    (short) 2);
        }
    }

    public final void failMarker(Integer markerId, String reason) {
        // The failure reason is attached first, and only then is the marker ended with action 3.
        if (markerId != null) {
            ((QuickPerformanceLogger)
                    ServiceLocator.getService(1, 41587, injector)).markerAnnotate(35913732,
                    markerId,
                    "MESSAGE_FAIL_REASON",
                    reason);
            ((QuickPerformanceLogger)
                    ServiceLocator.getService(1, 41587, injector)).markerEnd(35913732,
                    markerId,
                    (short) 3);
        }
    }

    /**
     * Adds a caller-chosen key and value to an open marker without ending it.
     */
    public final void annotateMarker(Integer markerId, String annotationType, String annotation) {
        if (markerId != null) {
            ((QuickPerformanceLogger)
                    ServiceLocator.getService(1, 41587, injector)).markerAnnotate(35913732,
                    markerId,
                    annotationType,
                    annotation);
        }
    }
}
