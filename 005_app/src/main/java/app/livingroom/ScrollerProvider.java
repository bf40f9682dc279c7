package app.livingroom;

import android.widget.Scroller;

/**
 * The scroller, and how long it runs, for each kind of animation.
 */
public interface ScrollerProvider {
    int getDuration(Integer animationType);

    Scroller getScroller(Integer animationType);
}
