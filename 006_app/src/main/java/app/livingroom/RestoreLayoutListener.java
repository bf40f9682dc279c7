package app.livingroom;

import android.view.ViewTreeObserver;

/** After a restore, scrolls the photos feed back to the saved position and offset once laid out. */
public final class RestoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotosFeedFragment fragment;
    public final int position;
    public final int offset;

    public RestoreLayoutListener(PhotosFeedFragment fragment, int position, int offset) {
        this.fragment = fragment;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        if (!this.fragment.recyclerHolder.isReady()) {
            return;
        }
        ViewBackgrounds.removeOnGlobalLayoutListener(this.fragment.recyclerHolder.getView(), this);
        this.fragment.recyclerHolder.scrollToOffset(this.position, this.offset);
    }
}
