/*
 * Logs rendering and click events for story interactive items under "snacks_actions" through an
 * EventDispatcher. Each event gets its own InteractiveItemLogListener, which reports bundles that
 * lack thread_id or item_type. getInstance creates a single static instance lazily.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class InteractiveItemLogger {
    private static volatile InteractiveItemLogger instance;
    private final EventDispatcher logger;
    public final ErrorReporter7 analytics;

    private InteractiveItemLogger(InjectorContext injectorContext) {
        AnalyticsClientModule.provideAnalyticsLogger(injectorContext);
        this.logger = new EventDispatcher(injectorContext);
        this.analytics = LoggerProvider2.get(injectorContext);
    }

    /**
     * Built only when ScopeGuard.enter returns a guard; exit runs in finally even if the
     * constructor throws.
     */
    public static final InteractiveItemLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (InteractiveItemLogger.class) {
                ScopeGuard withIdentifier = ScopeGuard.enter(instance, injectorContext);
                if (withIdentifier != null) {
                    try {
                        instance = new InteractiveItemLogger(injectorContext.getApplicationInjector());
                    } finally {
                        withIdentifier.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Arguments come in the order item type, thread id: str goes to item_type and str2 goes to
     * thread_id.
     */
    public final void logRendering(String str, String str2) {
        EventLogger eventLogger = new EventLogger("story_interactive_item_rendering", "snacks_actions", new InteractiveItemLogListener(this));
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.put("thread_id", str2);
        eventBuilder.put("item_type", str);
        this.logger.dispatch(eventBuilder, eventLogger);
    }

    /**
     * Uses the same argument order as logRendering, plus action_detail from str3; button_type is
     * added only when str4 is non-null.
     */
    public final void logClick(String str, String str2, String str3, String str4) {
        EventLogger eventLogger = new EventLogger("story_interactive_item_click", "snacks_actions", new InteractiveItemLogListener(this));
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.put("thread_id", str2);
        eventBuilder.put("item_type", str);
        eventBuilder.put("action_detail", str3);
        if (str4 != null) {
            eventBuilder.put("button_type", str4);
        }
        this.logger.dispatch(eventBuilder, eventLogger);
    }
}
