/*
 * A context-scoped reaction part with one instance per scope, returned by getInstance. bindView
 * casts the model to PhotoOptions and the view to DraweeImageView. It then applies the ratio, the
 * scale type and the image source, in that order.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.inject.ContextScoped;

/** Loads the image of its PhotoOptions into the row's drawee view, at the options' ratio and scale type. */
@ContextScoped
public final class ImagePartDefinition extends ReactionPartDefinitionBase {
    /**
     * The holder is shared by every caller and is only touched inside the synchronized block.
     */
    public static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final ImagePartDefinition getInstance(InjectorLike injector) {
        synchronized (ImagePartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new ImagePartDefinition();
                }
                return (ImagePartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        PhotoOptions options = (PhotoOptions) model;
        DraweeImageView imageView = (DraweeImageView) view;
        // A ratio of 0 or below leaves the view's ratio as it was, so a recycled view keeps the
        // last ratio it was given.
        if (options.aspectRatio > 0) {
            imageView.setAspectRatio(options.aspectRatio);
        }
        // A null scale type likewise leaves the view's scale type unchanged.
        if (options.scaleType != null) {
            imageView.setActualImageScaleType(options.scaleType);
        }
        // The image may be an ImageRequest2, a MediaEntry or a Uri. Each goes to the matching
        // setter with the same caller context.
        if (options.image instanceof ImageRequest2) {
            imageView.setImageRequest((ImageRequest2) options.image, options.callerContext);
        } else if (options.image instanceof MediaEntry) {
            imageView.setImageURI(((MediaEntry) options.image).uri, options.callerContext);
        } else {
            // The last branch treats the image as a Uri; a null image passes the cast unchanged.
            imageView.setImageURI((Uri) options.image, options.callerContext);
        }
    }
}
