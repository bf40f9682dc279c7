package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Service 9499: makes the image controller of a photo in a story's photo layout, loading the
 * image of the attachment's media under the caller context given. CORNER_RADIUS rounds the photos.
 */
public class PhotoImageFactory extends StoryStyleHelper {
    public static final int CORNER_RADIUS = 8;

    public final ScopeSnapshot injector;

    public PhotoImageFactory(InjectorLike injector) {
        super(injector);
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static PhotoImageFactory getInstance(InjectorLike injector) {
        return new PhotoImageFactory(injector);
    }

    /** A media without an image gives a controller with no source. */
    public DraweeController createImage(Object callerContext, GraphQLStoryAttachment attachment) {
        GraphQLMedia media = attachment.getMedia();
        GraphQLImage image = media == null ? null : media.getImage();
        String uri = image == null ? null : image.getUri();
        ImageRequestBuilder2 builder = (ImageRequestBuilder2) ServiceLocator.getService(0, 41633, this.injector);
        builder.setCallerContext(callerContext);
        builder.setSource(uri == null ? null : Uri.parse(uri));
        return builder.build();
    }
}
