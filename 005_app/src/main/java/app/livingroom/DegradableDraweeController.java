package app.livingroom;

import android.net.Uri;

/**
 * An image controller that may show a lower-quality placeholder before its image; its placeholder
 * state, one of the VisibilityState2 values (DEFAULT or PREVIEW_AUTOPLAY), says which placeholder
 * the cover shows.
 */
public class DegradableDraweeController extends ImageController {
    public Integer placeholderState = VisibilityState2.DEFAULT;

    public DegradableDraweeController(Uri uri, Object callerContext) {
        super(uri, callerContext);
    }

    public static void setPlaceholderState(DegradableDraweeController controller, Integer placeholderState) {
        controller.placeholderState = placeholderState;
    }
}
