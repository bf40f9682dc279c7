/*
 * Extends BitmapSource with a callback hook, state and frame-stat getters, and rotated bitmap
 * rendering.
 */
package app.livingroom;

import android.graphics.Bitmap;

public interface BitmapTarget extends BitmapSource {
    RenderMode2 getViewState();

    PhotoViewport getFrameStats();

    void setCallback(PhotoRenderCallback cb);

    void renderBitmap(Bitmap bitmap, int rotation);
}
