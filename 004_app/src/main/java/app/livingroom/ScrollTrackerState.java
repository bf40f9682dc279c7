package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Times the frames of each scroll of a list: while tracking, the frame tracker begins when the
 * list starts moving and ends when it comes to rest.
 */
public class ScrollTrackerState extends RecyclerView.OnScrollListener {
    public ScrollFrameTracker frameTracker;
    public boolean tracking;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!this.tracking || this.frameTracker == null) {
            return;
        }
        if (newState == 0) {
            this.frameTracker.endScroll();
        } else {
            this.frameTracker.beginScroll();
        }
    }
}
