package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders sticker drawables to image files: the drawable is drawn at the sticker's size into a
 * bitmap, written as a PNG in the cache directory under the item's name, and the file's URI is
 * returned (and handed to the callback when asked). Laid-out sticker views and captured sticker
 * bitmaps are written the same way. A render that fails gives null.
 */
public final class DrawableTextRenderer {
    public final Context context;
    public final ScopeSnapshot injector;

    public DrawableTextRenderer(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        this.injector = new ScopeSnapshot(5, injectorContext);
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
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    file.delete();
                    return null;
                }
            } catch (IOException e) {
                file.delete();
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

    /**
     * Draws a laid-out view (a text or event sticker) into a PNG named after its text and returns
     * the file's URI. A view not laid out yet is drawn at width by height; null when the file
     * can't be written.
     */
    public static String renderText(DrawableTextRenderer renderer, String text, int width, int height, View view) {
        int viewWidth = view.getWidth() > 0 ? view.getWidth() : width;
        int viewHeight = view.getHeight() > 0 ? view.getHeight() : height;
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, viewWidth, viewHeight);
        }
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        try {
            view.draw(new Canvas(bitmap));
            return renderer.writePng(bitmap, "text_" + Integer.toHexString(String.valueOf(text).hashCode()) + "_" + viewWidth + "x" + viewHeight);
        } finally {
            bitmap.recycle();
        }
    }

    /** Writes a captured sticker bitmap as a PNG named after the sticker and returns the file's URI; the reference stays open. */
    public final String renderSticker(CloseableReference bitmapRef, String stickerId) {
        Bitmap bitmap = (Bitmap) bitmapRef.get();
        return bitmap == null ? null : writePng(bitmap, "capture_" + stickerId + "_" + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private String writePng(Bitmap bitmap, String name) {
        File file = new File(this.context.getCacheDir(), "sticker_" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file).toString();
    }
}
