package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;

/**
 * Turns a GraphQL image into what an image view loads.
 */
public final class ImageUtils {
    /** The request for the image's uri, or null when there is no image or it has no uri. */
    public static ImageRequest2 create(GraphQLImage image) {
        return image == null ? null : ImageRequest2.fromUrl(image.getUri());
    }
}
