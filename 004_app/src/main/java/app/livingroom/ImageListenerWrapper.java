package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.controller.ControllerListener;

/**
 * Hands what happens to a Vito image request to a drawee controller listener, under the request's
 * id as a string.
 */
public final class ImageListenerWrapper implements ImageListener {
    public final ControllerListener listener;

    private ImageListenerWrapper(ControllerListener listener) {
        this.listener = listener;
    }

    /** Null for a null listener, so an optional listener can be passed as is. */
    public static ImageListenerWrapper create(ControllerListener listener) {
        return listener == null ? null : new ImageListenerWrapper(listener);
    }

    @Override
    public void onSubmit(long id, Object callerContext) {
        listener.onSubmit(String.valueOf(id), callerContext);
    }

    @Override
    public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
        listener.onFinalImageSet(String.valueOf(id), image, drawable instanceof Animatable ? (Animatable) drawable : null);
    }

    @Override
    public void onFailure(long id, Drawable error, Throwable throwable) {
        listener.onFailure(String.valueOf(id), throwable);
    }
}
