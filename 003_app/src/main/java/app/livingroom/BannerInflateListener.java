/*
 * Sets the results list's bottom padding from the banner's height when it is inflated and again
 * after each banner layout change.
 */
package app.livingroom;

import android.view.View;

/** Pads the results list to the place banner's height once the banner is inflated. */
public final class BannerInflateListener implements ViewBinder {
    public final PlacePickerFragment fragment;

    public BannerInflateListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(View view) {
        fragment.resultsView.setPadding(0, 0, 0, view.getHeight());
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // bottom - top is the height after layout; a banner not yet laid out reports 0
                // from getHeight, and this listener then corrects it.
                fragment.resultsView.setPadding(0, 0, 0, bottom - top);
            }
        });
    }
}
