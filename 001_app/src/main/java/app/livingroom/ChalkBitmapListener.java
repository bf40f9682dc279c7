/*
 * Forwards each bitmap passed to setBitmap into the given ChalkBrush's public bitmap field, where
 * that brush's next draw2 picks it up.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class ChalkBitmapListener implements BitmapListener {
    public final ChalkBrush chalkBrush;

    public ChalkBitmapListener(ChalkBrush chalkBrush) {
        this.chalkBrush = chalkBrush;
    }

    public final void setBitmap(Bitmap bitmap) {
    this.chalkBrush.bitmap = bitmap;
}
}
