/*
 * Holds the player whose overlay WatchAndScrollLogger shows or hides.
 */
package app.livingroom;

public final class WatchAndScrollContext {

    public final StoryPlayerState player;

    public WatchAndScrollContext(final StoryPlayerState player) {
        this.player = player;
    }
}
