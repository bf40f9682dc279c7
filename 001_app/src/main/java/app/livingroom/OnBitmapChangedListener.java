package app.livingroom;

import android.graphics.drawable.Drawable;

/** Told when a zoomable image view is given a new drawable. */
public interface OnBitmapChangedListener {
    void onBitmapChanged(Drawable drawable);
}
