/*
 * On each DelayedLogEvent, queues a CoverImageLogRunnable to run after the flag-configured delay;
 * repeated events queue repeated runs, and the runnable's scheduled flag limits them to one
 * dispatch per stats holder.
 */
package app.livingroom;

public final class DelayedLogSubscriber extends VideoPlayerEventSubscriber {
    public final CoverImagePlugin2 plugin;
    
    public DelayedLogSubscriber(final CoverImagePlugin2 plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getSubscribedEventType() {
        return DelayedLogEvent.class;
    }
    
    @Override
    public final void onEvent(final Event event) {
        ((BackgroundTaskQueue)ServiceLocator.getService(9, 25246, plugin.injector)).postDelayedTask(new CoverImageLogRunnable(this.plugin), ((VideoFeatureFlags) ServiceLocator.getService(7, 32988, plugin.injector)).delayedLogDelayMs);
    }
}
