package app.livingroom;

import android.util.DisplayMetrics;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Service 9820: the pixel size a kind of media is shown at on this screen, and the media image that
 * best fits it - the smallest image at least that wide, else the widest there is.
 */
public final class ImageSizeHelper {
    private final DisplayMetrics displayMetrics;

    public ImageSizeHelper(InjectorLike injector) {
        this.displayMetrics = ResourcesProvider.getResources(injector).getDisplayMetrics();
    }

    public static ImageSizeHelper getInstance(InjectorLike injector) {
        return new ImageSizeHelper(injector);
    }

    public int getSize(MediaSizeType type) {
        int width = this.displayMetrics.widthPixels;
        int height = this.displayMetrics.heightPixels;
        return type.longSide ? Math.max(width, height) : Math.min(width, height);
    }

    /** The media image that fits size, or fallback when the media has none. */
    public GraphQLImage getImageForSize(GraphQLMedia media, int size, GraphQLImage fallback) {
        if (media == null) {
            return fallback;
        }
        GraphQLImage best = null;
        for (GraphQLImage image : new GraphQLImage[] {media.getImage(), media.getPreviewImage()}) {
            if (image == null || image.getUri() == null) {
                continue;
            }
            if (best == null) {
                best = image;
            } else if (image.getWidth() >= size) {
                if (best.getWidth() < size || image.getWidth() < best.getWidth()) {
                    best = image;
                }
            } else if (best.getWidth() < size && image.getWidth() > best.getWidth()) {
                best = image;
            }
        }
        return best != null ? best : fallback;
    }

    public ImageRequest2 getImageRequest(GraphQLMedia media, MediaSizeType type) {
        return normalize(getImageForSize(media, getSize(type), null));
    }

    /** The cover image the player shows for the media before it plays, or null when the media has no image. */
    public CoverImageParams buildCoverImageParams(GraphQLMedia media, MediaSizeType type) {
        GraphQLImage image = getImageForSize(media, getSize(type), null);
        return image == null ? null : new CoverImageParams(image.getUri(), media.getId(), image.getWidth(), image.getHeight());
    }

    /** The photo-size image of the attachment's media, or of the fallback attachment's. */
    public static GraphQLImage getSizeFor(ImageSizeHelper helper, BaseModelWithTree attachment, BaseModelWithTree fallbackAttachment) {
        GraphQLMedia media = getMedia(attachment);
        if (media == null) {
            media = getMedia(fallbackAttachment);
        }
        return helper.getImageForSize(media, helper.getSize(MediaSizeType.Photo), null);
    }

    public static ImageRequest2 normalize(GraphQLImage image) {
        return image == null ? null : ImageRequest2.fromUrl(image.getUri());
    }

    public static ImageRequest2 getImageRequest(GraphQLImage image) {
        return normalize(image);
    }

    public static ImageRequest toImageRequest(GraphQLImage image) {
        ImageRequest2 request = normalize(image);
        return request == null ? null : ImageRequest.fromUri(request.uri);
    }

    /** An attachment's media, read as GraphQLStoryAttachment.getMedia() reads it. */
    private static GraphQLMedia getMedia(BaseModelWithTree attachment) {
        return attachment == null ? null
                : (GraphQLMedia) attachment.getTree2(103772132, GraphQLMedia.class, GraphQLMedia.TYPE_TAG, 8);
    }
}
