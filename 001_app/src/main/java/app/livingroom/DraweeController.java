package app.livingroom;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the image at a uri into the hierarchy of the drawee view it is set on. Images on the
 * device (content, file and resource uris) are decoded; a network image can't be fetched here,
 * so the hierarchy shows its failure image for it.
 */
public class DraweeController {
    public final Uri uri;
    public final Object callerContext;
    /** Whether an animated image starts playing as soon as it shows. */
    public boolean autoPlayAnimations;
    /** Makes the image itself (a keyframes animation) instead of decoding the uri. */
    public SparkleDrawableHolder drawableHolder;
    /** A ControllerListener told when a drawable holder's image is set, fails or is released (no image info). */
    public Object listener;
    private DraweeView view;
    /** Ends with the loaded image (a closeable SingleBitmapImage) or with the failure to load it. */
    private final DataSource2 dataSource = new DataSource2();
    private android.graphics.drawable.Animatable animatable;

    public DraweeController(Uri uri, Object callerContext) {
        this.uri = uri;
        this.callerContext = callerContext;
    }

    public DataSource2 getDataSource() {
        return dataSource;
    }

    public DraweeView getView() {
        return view;
    }

    void onAttach(DraweeView view) {
        this.view = view;
        attachTo(view.getHierarchy(), view.getContext().getContentResolver());
    }

    /** Loads the image into the hierarchy; with no resolver only a drawable holder's image shows. */
    void attachTo(DraweeHierarchy hierarchy, ContentResolver resolver) {
        if (uri == null && drawableHolder == null) {
            hierarchy.reset();
            return;
        }
        Drawable image = drawableHolder != null ? drawableHolder.createDrawable() : resolver == null ? null : decode(resolver);
        this.animatable = image instanceof android.graphics.drawable.Animatable ? (android.graphics.drawable.Animatable) image : null;
        String id = uri == null ? null : uri.toString();
        if (image != null) {
            hierarchy.setImage(image, 1f, true);
            if (image instanceof android.graphics.drawable.BitmapDrawable) {
                android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image).getBitmap();
                dataSource.setResult(CloseableReference.of((CloseableImage) new SingleBitmapImage(CloseableReference.of(bitmap, b -> { })), CloseableImage::close), true);
            }
            if (autoPlayAnimations && image instanceof android.graphics.drawable.Animatable) {
                ((android.graphics.drawable.Animatable) image).start();
            }
            if (drawableHolder != null && listener instanceof ControllerListener) {
                ((ControllerListener) listener).onFinalImageSet(id, null, this.animatable);
            }
        } else {
            hierarchy.setFailure();
            dataSource.setFailure(new java.io.IOException("Image not loaded: " + id));
            if (drawableHolder != null && listener instanceof ControllerListener) {
                ((ControllerListener) listener).onFailure(id, new java.io.IOException("Image not loaded: " + id));
            }
        }
    }

    /** The shown image when it is animated, else null. */
    public android.graphics.drawable.Animatable getAnimatable() {
        return animatable;
    }

    void onDetach() {
        this.view = null;
        if (drawableHolder != null && listener instanceof ControllerListener) {
            ((ControllerListener) listener).onRelease(uri == null ? null : uri.toString());
        }
    }

    private Drawable decode(ContentResolver resolver) {
        String scheme = uri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) && !ContentResolver.SCHEME_FILE.equals(scheme)
                && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return null;
        }
        try (InputStream stream = resolver.openInputStream(uri)) {
            return stream == null ? null : Drawable.createFromStream(stream, uri.toString());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
