package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders sticker drawables to image files: the drawable is drawn at the sticker's size into a
 * bitmap, written as a PNG in the cache directory under the item's name, and the file's URI is
 * returned (and handed to the callback when asked). A render that fails gives null.
 */
public final class DrawableTextRenderer {
    public final Context context;

    public DrawableTextRenderer(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
    }

    /**
     * notifyCallback hands the saved file's URI to callback; reuseFile keeps a file already
     * rendered under the same name and size instead of drawing it again.
     */
    public final String renderDrawable(Drawable drawable, String itemName, int width, int height, OverlayFileCallback callback,
            boolean notifyCallback, boolean reuseFile) {
        if (drawable == null || width <= 0 || height <= 0) {
            return null;
        }
        File file = new File(this.context.getCacheDir(), "sticker_" + itemName + "_" + width + "x" + height + ".png");
        if (!reuseFile || !file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            } finally {
                bitmap.recycle();
            }
        }
        String uri = Uri.fromFile(file).toString();
        if (notifyCallback && callback != null) {
            callback.onFileSaved(uri);
        }
        return uri;
    }
}
