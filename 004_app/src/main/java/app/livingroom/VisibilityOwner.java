package app.livingroom;

import android.view.View;

/**
 * Owns the host view that animation state events hide and show.
 */
public class VisibilityOwner {
    public View host;
}
