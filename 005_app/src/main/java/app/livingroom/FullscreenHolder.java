/*
 * Pairs a ScopeSnapshot of the injector with the WatchAndScrollContext whose player
 * WatchAndScrollLogger shows or hides the overlay on.
 */
package app.livingroom;

public final class FullscreenHolder {

    public ScopeSnapshot handler;
    public final WatchAndScrollContext listener;

    public FullscreenHolder(final InjectorContext injector, final WatchAndScrollContext watchAndScrollContext) {
        handler = new ScopeSnapshot(5, injector);
        listener = watchAndScrollContext;
    }
}
