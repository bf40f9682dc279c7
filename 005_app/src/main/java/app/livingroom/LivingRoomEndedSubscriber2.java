/*
 * Listens for BannerModelKey events and ignores their contents. For each one it posts a
 * LivingRoomEndedRunnable to a Handler resolved through the plugin, so the ended flag is set on
 * that Handler's thread.
 */
package app.livingroom;

import android.os.Handler;

public final class LivingRoomEndedSubscriber2 extends EventListener3 {
    public final LivingRoomEndedPlugin plugin;
    public LivingRoomEndedSubscriber2(LivingRoomEndedPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return BannerModelKey.class;
    }

    @Override
    public final void onEvent(Event event) {
        ((Handler) ServiceLocator.getService(3, 33956, plugin.handler))
                .post(new LivingRoomEndedRunnable(this));
    }
}
