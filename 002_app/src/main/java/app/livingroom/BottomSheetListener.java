package app.livingroom;

import android.view.View;

/** Hears a bottom drawer being dragged, sliding, settling and coming to rest at an anchor. */
public interface BottomSheetListener {
    void onDrawerDragStart(View view);

    void onDrawerStateChanged(View view, AnchorPosition state);

    void onDrawerSettle(View view, AnchorPosition state);

    void onDrawerSlide(View view, int top);
}
