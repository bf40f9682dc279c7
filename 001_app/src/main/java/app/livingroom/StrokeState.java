/*
 * Captures where and when a stroke state starts: lastPosition and position begin as the same
 * Point2, and the smoothing filter is reset to that point, the velocity object and the time.
 */
package app.livingroom;

import android.graphics.PointF;

import com.facebook.videocodec.effects.renderers.doodle.dynamics.Point2;

public final class StrokeState {

    public final StrokeSmoother filter = new StrokeSmoother();
    public Point2 lastPosition;
    public Point2 position;
    public final long timestamp;
    public final Point2 velocity = new Point2();

    public StrokeState(PointF point, long time) {
        this.position = new Point2(point);
        this.lastPosition = this.position;
        this.timestamp = time;
        this.filter.reset(this.position, this.velocity, time);
    }
}
