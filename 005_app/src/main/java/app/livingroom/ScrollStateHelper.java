package app.livingroom;

import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows a rich document list's scrolling and judges its flings: a fling slower than the
 * platform's minimum fling velocity is taken here and does not move the list.
 */
public final class ScrollStateHelper extends RecyclerScrollListener {
    public final RecyclerView recyclerView;
    /** The vertical velocity of the fling being judged. */
    public int velocityY;
    public int scrollState;

    public ScrollStateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.scrollState = newState;
    }

    public final boolean consumesFling() {
        int minimumVelocity = ViewConfiguration.get(this.recyclerView.getContext()).getScaledMinimumFlingVelocity();
        return Math.abs(this.velocityY) < minimumVelocity;
    }
}
