package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;

/** The address an image model is loaded from. */
public final class ImageProps {
    private ImageProps() {
    }

    /** The image's uri, or null when the image or its uri is missing. */
    public static Uri getUri(GraphQLImage image) {
        String uri = image == null ? null : image.getUri();
        return uri == null || uri.isEmpty() ? null : Uri.parse(uri);
    }
}
