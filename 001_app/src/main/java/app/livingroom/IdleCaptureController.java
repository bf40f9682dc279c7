package app.livingroom;

import android.os.Handler;

/** The controller of a coordinator with nothing to record: every recording is refused. */
public final class IdleCaptureController extends CaptureController {
    public IdleCaptureController(Handler handler) {
        super(handler, null);
    }

    @Override
    public String getTracksInfo() {
        return "";
    }
}
