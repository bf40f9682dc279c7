package app.livingroom;

import com.facebook.videocodec.effects.renderers.doodle.dynamics.Point2;

/** The smoothing filter's state for a stroke: the filtered position, its velocity and time. */
public final class StrokeSmoother {
    public final Point2 position = new Point2();
    public final Point2 velocity = new Point2();
    public long time;

    public final void reset(Point2 position, Point2 velocity, long time) {
        this.position.set(position.x, position.y);
        this.velocity.set(velocity.x, velocity.y);
        this.time = time;
    }
}
