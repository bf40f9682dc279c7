package app.livingroom;

/**
 * Handles the intents activities are started with, for as long as each activity lives: the
 * router that routes them and the helper that logs them.
 */
public final class IncomingIntentLifetimeListener {
    public final IncomingIntentHandler handler;
    public final IntentLoggerHelper helper;

    public IncomingIntentLifetimeListener(InjectorLike injector) {
        this.handler = new IncomingIntentRouter((AnalyticsEventFactory3) ServiceLocator.getService(33628, injector));
        this.helper = new IntentLoggerHelper(injector);
    }
}
