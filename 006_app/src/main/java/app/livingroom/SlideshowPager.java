package app.livingroom;

import android.animation.ObjectAnimator;

/**
 * Shows the slideshow's current holder in the player view. Moving to another holder fades its
 * slide in over the scroll duration.
 */
public final class SlideshowPager {
    private final DraweeView playerView;
    private final SlideDispatcher dispatcher;
    private int currentItem;
    private int scrollDuration;

    public SlideshowPager(DraweeView playerView, SlideDispatcher dispatcher) {
        this.playerView = playerView;
        this.dispatcher = dispatcher;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setCurrentItem(int item) {
        boolean moved = item != this.currentItem;
        this.currentItem = item;
        refresh();
        if (moved && this.scrollDuration > 0) {
            ObjectAnimator.ofFloat(this.playerView, "alpha", 0.0f, 1.0f).setDuration(this.scrollDuration).start();
        }
    }

    /** Shows the current holder's slide again, after a new one was bound to it. */
    public void refresh() {
        this.playerView.setController(this.dispatcher.getHolder(this.currentItem).slide);
    }
}
