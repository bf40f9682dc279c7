package app.livingroom;

import android.view.View;

/** A header that fades as the content under it scrolls. */
public interface FadingHeaderListener {
    /** Whether the header's launchpad is showing, which keeps the header from fading. */
    boolean isLaunchpadShown();

    /** visibilityProgress runs from 0 (gone) to 1 (fully shown). */
    void onFadeProgress(float visibilityProgress);

    /** The view that fades. */
    View getFadingView();
}
