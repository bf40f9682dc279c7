package app.livingroom;

/**
 * Where the social player's up-next list stands: whether its first item is fully in view, and the
 * logging of how many items the viewer has seen.
 */
public final class UpNextTrayState {
    public boolean atTop = true;

    public final void setAtTop(boolean atTop) {
        this.atTop = atTop;
    }

    public final void logItemsSeen(int itemCount, boolean afterRefresh) {
        AnalyticsEvent event = new AnalyticsEvent("social_player_up_next_items_seen");
        if (event.isSampled()) {
            event.putInt("items_seen", itemCount);
            event.putBoolean("after_refresh", afterRefresh);
            event.putBoolean("at_top", this.atTop);
            event.log();
        }
    }
}
