/*
 * Media grid callbacks for the sticker picker that react only to item presses, passing the pressed
 * item's Uri to the StickerUriListener. The bind, touch and bitmap-saving hooks do nothing.
 * Touches are never intercepted, and there is no event logger.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ipc.media.MediaItem;

public final class StickerPickerCallbacks
        implements
        MediaComponentCallbacks {
    public final StickerUriListener listener;

    public StickerPickerCallbacks(StickerUriListener listener) {
        this.listener = listener;
    }

    @Override
    public final GradientDrawableWrapper getEventLogger() {
        return null;
    }

    @Override
    public final void onItemBound(
            MediaItem mediaItem,
            Bitmap bitmap,
            View view,
            int i,
            int i2) {
        /* no-op */
    }

    /**
     * The listener is called without a null check. Every press, including repeated presses on the
     * same item, produces one call.
     */
    @Override
    public final void onItemPressed(
            View view,
            MediaItem mediaItem,
            int i,
            int i2) {
        Uri obj = mediaItem.getUri();
        StickerUriListener listener = this.listener;
        listener.onStickerUri(obj);
    }

    @Override
    public final void onItemTouched(View view, MediaItem mediaItem, MotionEvent motionEvent,
                                    int i, int i2) {
        /* no-op */
    }

    @Override
    public final void saveMediaItemBitmap(
            String str,
            long j,
            Bitmap bitmap,
            MediaCallbackPair callbackPair) {
        /* no-op */
    }

    /**
     * Returns false at every position, so the grid keeps its own touch handling.
     */
    @Override
    public final boolean shouldInterceptTouch(int i, int i2) {
        return false;
    }
}
