/*
 * Listens for orientation changes on the player's event bus and shows the plugin's promo view only
 * in portrait, hiding it in any other orientation.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;

/** Keeps a broadcast end screen's upsell to portrait as the player turns. */
public final class EndScreenViewStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoBroadcastEndScreenPlugin plugin;

    public EndScreenViewStateSubscriber(VideoBroadcastEndScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        View promoView = this.plugin.promoView;
        // When the plugin has no promo view, the event is dropped, and nothing is kept to apply
        // once a promo view appears.
        if (promoView != null) {
            // 1 is Configuration.ORIENTATION_PORTRAIT.
            promoView.setVisibility(((OrientationChangedEvent) event).orientation == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
