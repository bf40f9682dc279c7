package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;

/**
 * Hears an image load, both as a data source's subscriber and as a drawee controller's listener.
 * Subclasses override the hooks they have: a finished fetch hands its bitmap to onBitmapLoaded and
 * a failed one reaches onBitmapFailure; a controller's final image reaches onImageLoaded.
 */
public abstract class ImageLoadListener extends BaseDataSubscriber implements ControllerListener {

    /** The bitmap is only valid during the call: the source is closed right after it. */
    @Override
    public void onFetched(CloseableReference reference) {
        Object image = reference == null ? null : reference.get();
        if (image instanceof SingleBitmapImage) {
            onBitmapLoaded(((SingleBitmapImage) image).getBitmap());
        }
    }

    @Override
    public void onDownloadFailed(DataSource2 dataSource) {
        onBitmapFailure(dataSource);
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    public void onBitmapFailure(DataSource2 dataSource) {
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        onImageLoaded(id, imageInfo, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    public void onImageLoaded(String id, Object imageInfo, Animatable animatable) {
    }
}
