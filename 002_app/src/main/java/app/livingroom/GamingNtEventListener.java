/*
 * Tracks on the gaming video plugin whether the community feed was dismissed, using controls
 * visibility events.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class GamingNtEventListener extends EventSubscriber5 {
    public final GamingVideoNTPlugin plugin;

    public GamingNtEventListener(GamingVideoNTPlugin gamingVideoNTPlugin) {
        this.plugin = gamingVideoNTPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent3.class;
    }

    /**
     * HIDDEN marks the feed dismissed and VISIBLE clears the mark; any other state leaves the flag
     * as it was.
     */
    @Override
    public final void handleEvent(Event event) {
        Integer num = ((ControlsVisibilityEvent3) event).state;
        if (num == VisibilityState2.HIDDEN) {
            this.plugin.communityFeedDismissed = true;
        } else if (num == VisibilityState2.VISIBLE) {
            this.plugin.communityFeedDismissed = false;
        }
    }
}
