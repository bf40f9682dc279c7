/*
 * Bundles the LivingRoomParams for one fullscreen entry with a ScopeSnapshot of the injector, from
 * which FullscreenEntryListener looks up its services.
 */
package app.livingroom;

public final class FullscreenEntryContext {

    public ScopeSnapshot handler;
    public final LivingRoomParams params;

    public FullscreenEntryContext(final InjectorContext injector, LivingRoomParams livingRoomParams) {
        handler = new ScopeSnapshot(9, injector);
        params = livingRoomParams;
    }
}
