package app.livingroom;

import android.view.View;

/**
 * The view an inspiration effect shows over the camera preview, as the layout container keeps it:
 * created once per view state and reused when that state comes back.
 */
public interface InspirationView {
    View getView();

    /** Whether music played while the effect was shown. */
    boolean isMusicPlayed();
}
