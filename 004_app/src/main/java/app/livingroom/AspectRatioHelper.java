package app.livingroom;

import android.graphics.PointF;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * The size a photo is laid out by, as a point of (width, height): the media's own size, else its
 * image's. Layouts take x / y as the aspect ratio.
 */
public final class AspectRatioHelper {
    private static final AspectRatioHelper INSTANCE = new AspectRatioHelper();

    private AspectRatioHelper() {
    }

    public static AspectRatioHelper get(InjectorLike injector) {
        return INSTANCE;
    }

    /** Null for no media or a media with no known size. */
    public static PointF getAspectRatio(GraphQLMedia media) {
        if (media == null) {
            return null;
        }
        int width = media.getWidth();
        int height = media.getHeight();
        GraphQLImage image = media.getImage();
        if ((width <= 0 || height <= 0) && image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
        return width > 0 && height > 0 ? new PointF(width, height) : null;
    }

    public static PointF computeSize(GraphQLMedia media) {
        return getAspectRatio(media);
    }
}
