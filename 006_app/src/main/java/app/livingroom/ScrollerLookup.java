package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Finds the Scroller for a RecyclerView inside a view, or a no-op one.
public final class ScrollerLookup {

    private static final Scroller EMPTY_SCROLLER = new EmptyScroller();

    /**
     * Never returns null. A null root, a missing view or a match that is not a RecyclerView all
     * yield the shared no-op scroller.
     */
    public static Scroller findScroller(View searchView, int resId) {
        if (searchView == null) {
            return EMPTY_SCROLLER;
        }
        View found = searchView.findViewById(resId);
        return (found instanceof RecyclerView)
                ? new RecyclerScroller((RecyclerView) found)
                : EMPTY_SCROLLER;
    }
}
