/*
 * Forwards each pre-draw pass to ListViewWithHeader.handlePreDraw and returns true, so the frame
 * always goes ahead.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ListViewWithHeader listView;

    public PreDrawListener(final ListViewWithHeader listView) {
        this.listView = listView;
    }

    @Override
    public final boolean onPreDraw() {
        ListViewWithHeader.handlePreDraw(this.listView);
        return true;
    }
}
