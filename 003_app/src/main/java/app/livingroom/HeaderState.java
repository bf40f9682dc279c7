package app.livingroom;

import android.view.View;

/** The header a game screen shows above the game, or null while it has none. */
public final class HeaderState {
    public View view;

    public View getHeaderView() {
        return this.view;
    }
}
