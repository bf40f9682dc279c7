/*
 * Makes the explanation activity redraw its Litho view once a header bitmap arrives. A null
 * bitmap, or a view not yet set on the activity, causes no redraw.
 */
package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.feedplugins.endoffeed.activity.WhyAmISeeingThisActivity;

/**
 * Redraws the explanation screen once its header image has loaded.
 */
public final class ExplanationDialogListener implements BitmapListener {
    public final WhyAmISeeingThisActivity activity;

    public ExplanationDialogListener(WhyAmISeeingThisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        if (bitmap != null && this.activity.lithoView != null) {
            this.activity.lithoView.invalidate();
        }
    }
}
