package app.livingroom;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The inputs of a photo pipeline: the still image it shows and the renderers drawn over it.
 * A new image or renderer list asks the host to draw again.
 */
public final class PhotoMediaController {
    private final PhotoRenderHost host;
    private final List renderers = new ArrayList();
    private CloseableReference image;

    public PhotoMediaController(PhotoRenderHost host) {
        this.host = host;
    }

    public synchronized void setRenderers(List newRenderers) {
        renderers.clear();
        if (newRenderers != null) {
            renderers.addAll(newRenderers);
        }
        host.requestRender();
    }

    public synchronized List getRenderers() {
        return new ArrayList(renderers);
    }

    /** Takes over the reference; the image shown before is closed. */
    public void setImage(CloseableReference newImage) {
        CloseableReference previous;
        synchronized (this) {
            previous = image;
            image = newImage;
        }
        if (previous != null && previous != newImage) {
            CloseableReference.closeSafely(previous);
        }
        host.requestRender();
    }

    public synchronized Bitmap getBitmap() {
        if (image == null || !image.isValid()) {
            return null;
        }
        Object value = image.get();
        if (value instanceof Bitmap) {
            return (Bitmap) value;
        }
        if (value instanceof SingleBitmapImage) {
            return ((SingleBitmapImage) value).getBitmap();
        }
        return null;
    }
}
