/*
 * Passes layout changes on to PlaceholderHelper.apply. That method does nothing while the view's
 * width or height is zero, so the fallback image's matrix is recomputed here once real sizes are
 * known.
 */
package app.livingroom;

import android.view.View;

/** Refits the fallback image whenever its view is laid out anew. */
public final class PlaceholderRefitListener implements View.OnLayoutChangeListener {
    public final SphericalPhotoViewBase photoView;

    public PlaceholderRefitListener(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With a null helper there is nothing to refit, so the change is ignored.
        if (this.photoView.placeholderHelper != null) {
            PlaceholderHelper.apply(this.photoView.placeholderHelper);
        }
    }
}
