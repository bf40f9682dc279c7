/*
 * Runs a runnable deferred by StickyComponent.runWhenReady on the first event this listener
 * receives, then removes itself from the component's pending list.
 */
package app.livingroom;

public final class PendingRunnableListener extends EventListener3 {
    public final StickyComponent component;

    public final Runnable action;

    public PendingRunnableListener(StickyComponent component, Runnable action) {
        this.component = component;
        this.action = action;
    }

    @Override
    public final void onEvent(Event e) {
        this.action.run();
        this.component.pendingRunnables.remove(this);
    }
}
