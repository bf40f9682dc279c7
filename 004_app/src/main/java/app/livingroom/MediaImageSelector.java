package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/** Picks which of a media's images to show in a square of a given size. */
public final class MediaImageSelector {
    private MediaImageSelector() {
    }

    /**
     * The smallest of the media's images that covers sizePx on both sides; an image of unknown size
     * counts as covering it. Null when the media has no such image.
     */
    public static GraphQLImage selectImage(GraphQLMedia media, int sizePx) {
        if (media == null) {
            return null;
        }
        GraphQLImage best = null;
        for (GraphQLImage image : new GraphQLImage[]{media.getThumbnail(), media.getPreviewImage(), media.getImage(), media.getPrimaryImage(), media.getFallbackImage()}) {
            if (image == null || image.getUri() == null) {
                continue;
            }
            boolean known = image.getWidth() > 0 && image.getHeight() > 0;
            if (known && Math.min(image.getWidth(), image.getHeight()) < sizePx) {
                continue;
            }
            if (best == null || known && image.getWidth() * image.getHeight() < best.getWidth() * best.getHeight()) {
                best = image;
            }
        }
        return best;
    }
}
