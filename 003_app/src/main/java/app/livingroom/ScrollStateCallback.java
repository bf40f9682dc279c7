package app.livingroom;

import android.view.View;

/** Hears a list's scroll state change: idle, scrolling by touch, or flinging. */
public interface ScrollStateCallback {
    void onScrollStateChanged(View view, int scrollState);
}
