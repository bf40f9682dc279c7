package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;

/** The address of an image model. */
public final class ImageUriUtil {
    private ImageUriUtil() {
    }

    /** The image's uri; null when there is no image or it has none. */
    public static Uri getUri(GraphQLImage image) {
        String uri = image == null ? null : image.getUri();
        return uri == null ? null : Uri.parse(uri);
    }
}
