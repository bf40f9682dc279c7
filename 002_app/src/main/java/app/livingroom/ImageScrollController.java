package app.livingroom;

import android.widget.AbsListView;

/**
 * Follows a list's scrolling for the rows that load images: while the list moves they may skip
 * their images, and once it comes to rest the visible rows are bound again so those load.
 */
public final class ImageScrollController {
    private boolean scrolling;

    public final void onScrollActive(AbsListView view) {
        this.scrolling = true;
    }

    public final void onScrollIdle(AbsListView view) {
        if (this.scrolling) {
            this.scrolling = false;
            view.invalidateViews();
        }
    }
}
