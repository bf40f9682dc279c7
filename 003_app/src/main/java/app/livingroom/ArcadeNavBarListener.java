package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * What the arcade nav bar's buttons act on: the game activity the bar is shown in.
 */
public final class ArcadeNavBarListener {
    public final QuicksilverActivity game;

    public ArcadeNavBarListener(QuicksilverActivity game) {
        this.game = game;
    }
}
