package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Where a 360 video is looked at in the player: dragging turns the view (yaw) and tilts it up or
 * down (pitch, held within straight up and straight down). Tilting the device moves it too while
 * tilt is enabled.
 */
public class SphericalVideoViewportPlugin extends RichVideoPlayerPlugin {
    /** A drag across the whole width of the player turns the view this far, in degrees. */
    private static final float DEGREES_PER_WIDTH = 180.0f;

    public boolean tiltEnabled;
    public final ViewOrientation viewportState = new ViewOrientation();
    private float lastX;
    private float lastY;

    public SphericalVideoViewportPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTiltEnabled(boolean tiltEnabled) {
        this.tiltEnabled = tiltEnabled;
    }

    public ViewOrientation getViewportState() {
        return this.viewportState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float degreesPerPixel = DEGREES_PER_WIDTH / Math.max(1, getWidth());
                float yaw = (this.viewportState.yaw - (event.getX() - this.lastX) * degreesPerPixel) % 360.0f;
                this.viewportState.yaw = yaw < 0 ? yaw + 360.0f : yaw;
                this.viewportState.pitch = Math.max(-90.0f, Math.min(90.0f, this.viewportState.pitch + (event.getY() - this.lastY) * degreesPerPixel));
                this.lastX = event.getX();
                this.lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public String getLogContextTag() {
        return "SphericalVideoViewportPlugin";
    }
}
