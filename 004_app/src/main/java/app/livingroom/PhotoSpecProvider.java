/*
 * Builds a photo attachment's spec from its media. It uses the screen width in pixels as both the
 * requested and the laid-out width, and scales the height from the media's proportions.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Works out a photo attachment's spec: its image at the screen's width, laid out at that width
 * and the height the photo's proportions give it.
 */
public final class PhotoSpecProvider {
    private final Context context;

    public PhotoSpecProvider(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public PhotoSpec resolve(StoryAttachmentHolder attachment) {
        // A null holder, or one whose attachment is not a story attachment, counts as no media.
        GraphQLMedia media = attachment == null || !(attachment.attachment instanceof GraphQLStoryAttachment) ? null
                : ((GraphQLStoryAttachment) attachment.attachment).getMedia();
        GraphQLImage image = media == null ? null : media.getImage();
        // With no image or no image address, the request is null, but a size is still worked out.
        ImageRequest2 request = image == null || image.getUri() == null ? null : ImageRequest2.fromUri(Uri.parse(image.getUri()));
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Keeps the media's height-to-width ratio. For a 1080 px wide screen and a 4000×3000
        // photo, the height is 1080*3000/4000 = 810. Missing media or a width of 0 gives a square
        // of the screen's width.
        int height = media != null && media.getWidth() > 0 ? width * media.getHeight() / media.getWidth() : width;
        // The requested size and the layout size are the same, and there is no list of fallback
        // requests or first-shown request.
        return new PhotoSpec(request, null, width, height, width, height, null);
    }
}
