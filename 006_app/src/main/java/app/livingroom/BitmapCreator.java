package app.livingroom;

import android.graphics.Bitmap;

/** Makes the bitmaps that postprocessors draw into, each handed out in a ResourceHandle. */
public class BitmapCreator {
    public ResourceHandle createBitmap(int width, int height, Bitmap.Config config) {
        return new ResourceHandle(Bitmap.createBitmap(width, height, config));
    }

    public ResourceHandle crop(Bitmap source, int x, int y, int width, int height) {
        return new ResourceHandle(Bitmap.createBitmap(source, x, y, width, height));
    }
}
