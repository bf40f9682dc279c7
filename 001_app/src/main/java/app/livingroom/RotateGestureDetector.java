package app.livingroom;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the angle of the line between the first two fingers on the view and tells its listener
 * by how many degrees it turned, clockwise positive, since the delta the listener last used.
 */
public class RotateGestureDetector {
    private final GestureListenerBase listener;
    private boolean inProgress;
    private float startAngle;
    private float rotationDelta;

    public RotateGestureDetector(Context context, GestureListenerBase listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!this.inProgress && event.getPointerCount() >= 2) {
                    this.startAngle = angleOf(event);
                    this.rotationDelta = 0f;
                    this.inProgress = this.listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.inProgress && event.getPointerCount() >= 2) {
                    float angle = angleOf(event);
                    this.rotationDelta = normalize(angle - this.startAngle);
                    if (this.listener.onRotate(this)) {
                        this.startAngle = angle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a third finger leaves the first two turning.
                if (this.inProgress && event.getActionIndex() < 2) {
                    end();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.inProgress) {
                    end();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public float getRotationDegreesDelta() {
        return this.rotationDelta;
    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    private void end() {
        this.inProgress = false;
        this.listener.onRotateEnd(this);
        this.rotationDelta = 0f;
    }

    private static float angleOf(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    // Brings a turn into -180..180, so crossing the line behind the first finger is no jump.
    private static float normalize(float degrees) {
        float d = degrees % 360f;
        if (d > 180f) {
            d -= 360f;
        } else if (d < -180f) {
            d += 360f;
        }
        return d;
    }
}
