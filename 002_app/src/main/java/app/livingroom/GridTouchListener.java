package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the dimmed tag grid brings the tag selection back and is consumed; otherwise the
 * grid handles the touch.
 */
public final class GridTouchListener implements View.OnTouchListener {
    public final StickerSearchContainer container;

    public GridTouchListener(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.container.resultsDimmed && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.container.showTagSelection();
            return true;
        }
        return false;
    }
}
