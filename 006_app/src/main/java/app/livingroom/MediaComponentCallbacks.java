/*
 * Callbacks a media component uses to report binding, presses and touches, to ask whether a touch
 * should be intercepted, and to save a fetched full-size bitmap.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ipc.media.MediaItem;

public interface MediaComponentCallbacks {
    GradientDrawableWrapper getEventLogger();

    void onItemBound(MediaItem mediaItem, Bitmap bitmap, View view, int i, int i2);

    void onItemPressed(View view, MediaItem mediaItem, int i, int i2);

    void onItemTouched(View view, MediaItem mediaItem, MotionEvent motionEvent, int i, int i2);

    /**
     * FullSizeImageSubscriber calls this with the item id as text.
     */
    void saveMediaItemBitmap(String str, long j, Bitmap bitmap, MediaCallbackPair mediaCallbackPair);

    boolean shouldInterceptTouch(int i, int i2);
}
