package app.livingroom;

import android.view.ViewGroup;

/**
 * Layout params of a loading view that record whether it has started loading, so its parent can
 * tell a footer that is waiting from one that never loaded.
 */
public class FlagLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean loadingStarted;

    public FlagLayoutParams(int width, int height) {
        super(width, height);
    }
}
