/*
 * Scroller backed by a RecyclerView that is held only weakly, so this adapter does not keep the
 * view alive. Every method fetches the view first; once it has been collected, listener and scroll
 * calls do nothing and both scroll checks return false, as in EmptyScroller.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

// Scroller adapter wrapping a RecyclerView via a weak reference.
public final class RecyclerScroller implements Scroller {

    /**
     * Raw WeakReference; each method casts its referent back to RecyclerView.
     */
    public final WeakReference viewRef;

    public RecyclerScroller(RecyclerView view) {
        this.viewRef = new WeakReference(view);
    }

    @Override
    public void addScrollListener(RecyclerScrollListener listener) {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            view.A10(listener);
        }
    }

    @Override
    public boolean canScrollUp() {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            // A direction of -1 checks upward scrolling; canScrollDown uses 1.
            return view.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean canScrollDown() {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            return view.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public void smoothScrollBy(int dy) {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            // The horizontal offset is 0, so only vertical movement by dy is requested.
            view.A19(0, dy);
        }
    }

    @Override
    public void removeScrollListener(RecyclerScrollListener listener) {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            view.A11(listener);
        }
    }

    @Override
    public void scrollBy(int dy) {
        RecyclerView view = (RecyclerView) viewRef.get();
        if (view != null) {
            // Scrolls at once, with no animation; the horizontal offset is 0 here too.
            view.scrollBy(0, dy);
        }
    }
}
