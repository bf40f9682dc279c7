package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Hears what happens to one image request of the Vito pipeline; each callback is optional.
 */
public interface ImageListener {
    default void onSubmit(long id, Object callerContext) {
    }

    default void onRequestStarted(long id) {
    }

    default void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
    }

    default void onFailure(long id, Drawable error, Throwable throwable) {
    }

    default void evictRecycledBitmap(long id) {
    }
}
