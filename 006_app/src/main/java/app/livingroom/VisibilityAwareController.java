package app.livingroom;

import android.net.Uri;

/** A drawee controller that knows how its image is shown: a VisibilityState2 value, such as SECOND. */
public class VisibilityAwareController extends DraweeController {
    public Integer visibilityState;

    public VisibilityAwareController(Uri uri, Object callerContext) {
        super(uri, callerContext);
    }

    public static void setVisibilityState(VisibilityAwareController controller, Integer visibilityState) {
        controller.visibilityState = visibilityState;
    }
}
