package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * Live-event NUX controller. Its subscribers and service lookups share the injector snapshot
 * created here.
 */
public final class LiveEventsNuxController extends ViewBindingController {
    /**
     * How long after the first bind without a story the NUX shows: 5 seconds, that is 5000
     * milliseconds.
     */
    public static final long SHOW_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    public ScopeSnapshot injector;
    public final BaseEventSubscriber dismissSubscriber;
    public LiveEventsPluginWrapper plugin;
    public final VideoPlayerEventSubscriber eventSubscriber;
    /** Shows and hides the living room NUX of the bound story; null while none is up. */
    public NuxScheduler nuxController;
    public final StateSubscriberBase nuxSubscriber;

    private LiveEventsNuxController(InjectorContext injectorContext, QuickPerfLoggerProvider quickPerfLoggerProvider) {
        super(quickPerfLoggerProvider);
        // Each subscriber keeps this controller, so handlers reach its injector, data and plugin.
        this.dismissSubscriber = new NuxDismissSubscriber(this);
        this.nuxSubscriber = new NuxSubscriber(this);
        this.eventSubscriber = new NuxEventSubscriber(this);
        this.injector = new ScopeSnapshot(9, injectorContext);
    }

    /**
     * Builds a new controller each call with the context's perf logger.
     */
    public static final LiveEventsNuxController create(InjectorContext injectorContext) {
        return new LiveEventsNuxController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }
}
