package app.livingroom;

import android.view.View;

/**
 * A height a bottom sheet snaps to, in pixels of the visible sheet for a drawer of the given
 * height.
 */
public interface SnapCallback {
    int toPx(View view, int height);
}
