package app.livingroom;

import com.facebook.litho.LithoView;

/** The game's view while its query runs, and the tag the game's logs go under. */
public final class GameScreenState {
    public final String tag;
    /** The view the game shows in; cleared once the game query has answered. */
    public LithoView lithoView;

    public GameScreenState(String tag, LithoView lithoView) {
        this.tag = tag;
        this.lithoView = lithoView;
    }
}
