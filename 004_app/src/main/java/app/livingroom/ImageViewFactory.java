package app.livingroom;

import android.graphics.PointF;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentContext;

/**
 * Produces image view builders; createView may receive a null focus point.
 */
public interface ImageViewFactory {
    /** The prop an image node keeps its image's address under, a key of its own. */
    int IMAGE_URI_KEY = "image_uri".hashCode();

    void bindListener(ResultListener5 listener);
    LayoutBuilder2 createView(ComponentContext componentContext, String scaleType, int color, PointF pointF, ContextChain contextChain);
}
