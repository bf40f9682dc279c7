/*
 * Bridges image pipeline events for the item at one position to a set of loading listeners and to
 * a position-keyed cache of weak bitmap references. A submission fans out onImageSubmitted. A
 * final image and a failure both fan out onImageFinished, so listeners hear the end either way. A
 * final single-bitmap image is cached before listeners are told, and evictRecycledBitmap later
 * drops that entry once its bitmap is recycled.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaImageCallback implements ImageListener {
    public final BitmapHandler bitmapCache;
    public final Set listeners;
    public final int position;

    public MediaImageCallback(int i, BitmapHandler bitmapHandler, MediaLoadingListener mediaLoadingListener) {
        this.position = i;
        this.bitmapCache = bitmapHandler;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        // A set backed by a concurrent map lets MediaComponent2 remove listeners through the
        // iterator while events are being delivered. Such a set rejects null elements, which is
        // why a null listener is not added.
        this.listeners = Collections.newSetFromMap(concurrentHashMap);
        if (mediaLoadingListener != null) {
            this.listeners.add(mediaLoadingListener);
        }
    }

    @Override
    public final void onSubmit(long j, Object obj) {
        Iterator it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            MediaLoadingListener mediaLoadingListener = (MediaLoadingListener) it2.next();
            if (mediaLoadingListener != null) {
                mediaLoadingListener.onImageSubmitted();
            }
        }
    }

    @Override
    public final void onFinalImageSet(long j, int i, CloseableImage closeableImage, Drawable drawable) {
        CloseableImage closeableImage2 = closeableImage;
        if (closeableImage2 instanceof SingleBitmapImage) {
            int i2 = this.position;
            Bitmap bitmap = ((SingleBitmapImage) closeableImage2).getBitmap();
            BitmapHandler bitmapHandler = this.bitmapCache;
            if (bitmapHandler != null && bitmap != null) {
                // The weak reference does not keep the bitmap alive, so an entry can later hold a
                // cleared reference.
                bitmapHandler.bitmaps.put(i2, new WeakReference<>(bitmap));
            }
        }
        Iterator it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            MediaLoadingListener mediaLoadingListener = (MediaLoadingListener) it2.next();
            if (mediaLoadingListener != null) {
                mediaLoadingListener.onImageFinished();
            }
        }
    }

    @Override
    public final void onFailure(long j, Drawable drawable, Throwable th) {
        Iterator it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            MediaLoadingListener mediaLoadingListener = (MediaLoadingListener) it2.next();
            if (mediaLoadingListener != null) {
                mediaLoadingListener.onImageFinished();
            }
        }
    }

    @Override
    public final void evictRecycledBitmap(long j) {
        BitmapHandler bitmapHandler = this.bitmapCache;
        int i = this.position;
        // The entry is removed only when its referenced bitmap still exists and is recycled; a
        // cleared reference stays in the map.
        if (bitmapHandler != null && bitmapHandler.bitmaps.get(i) != null && ((WeakReference) bitmapHandler.bitmaps.get(i)).get() != null && ((Bitmap) ((WeakReference) bitmapHandler.bitmaps.get(i)).get()).isRecycled()) {
            bitmapHandler.bitmaps.remove(i);
        }
    }
}
