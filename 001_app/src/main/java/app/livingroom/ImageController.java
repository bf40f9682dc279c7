package app.livingroom;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The controller that builders hand out for one image, with what the image pipeline keeps about
 * its load: an id per request, the source it came from, the extras its loggers attach, and the
 * size of the image once it shows.
 */
public class ImageController extends DraweeController implements BaseImageController {
    private static final AtomicLong NEXT_REQUEST_ID = new AtomicLong();

    public final long requestId = NEXT_REQUEST_ID.incrementAndGet();
    public final String sourceId;
    public Object extras;
    /** The holder a Vito component requested this image into; the pipeline shows the image there. */
    public ImageRequestHolder request;

    public ImageController(Uri uri, Object callerContext) {
        super(uri, callerContext);
        this.sourceId = uri == null ? null : uri.toString();
    }

    /** The width and height of the image shown, or null while none shows. */
    public ImageDimensions getImageInfo() {
        DraweeView view = getView();
        Drawable image = view == null ? null : view.getHierarchy().actualImage;
        if (image == null) {
            return null;
        }
        return new ImageDimensions(image.getIntrinsicWidth(), image.getIntrinsicHeight());
    }
}
