package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The layout manager of a rich document's list: a vertical list that tells where it stands. */
public class ScrollLayoutManager extends LinearLayoutManager implements ScrollPositionSource {
    /** The range the list last reported as visible; -1 before it reports one. */
    public int visibleFirst = -1;
    public int visibleLast = -1;

    public ScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }

    @Override
    public void resetScroll() {
        scrollToPosition(0);
    }

    @Override
    public void setVisibleRange(int first, int last) {
        this.visibleFirst = first;
        this.visibleLast = last;
    }
}
