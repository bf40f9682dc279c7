/*
 * Computes a width-to-height ratio for laying out a media item, falling back to a fixed default
 * when there is no image.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

public final class MediaAspectRatioHelper {
    public static float getAspectRatio(GraphQLMedia media) {
        boolean hasImage;
        GraphQLImage image;
        if ((media == null || media.getPrimaryImage() == null) ? false : true) {
            hasImage = true;
        } else {
            hasImage = false;
        }
        if (!hasImage) {
            // Default ratio used when the media or its primary image is missing.
            return 1.9318181f;
        }
        if (media == null) {
            image = null;
        } else {
            image = media.getPrimaryImage();
            if (image == null) {
                image = media.getFallbackImage();
            }
        }
        // A non-null image falls through to the ratio below. For example, 400x800 gives 0.5, which
        // is clamped up to 0.8, and 1200x600 gives 2.0 unchanged. A zero height gives an infinite
        // or NaN ratio.
        if (image == null) {
            return 1.9318181f;
        }
        // Width over height, never narrower than 0.8.
        return Math.max(image.getWidth() * 1.0f / image.getHeight(), 0.8f);
    }
}
