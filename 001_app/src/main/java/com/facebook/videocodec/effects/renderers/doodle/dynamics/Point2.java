package com.facebook.videocodec.effects.renderers.doodle.dynamics;

import android.graphics.PointF;

/**
 * A position or a velocity of a doodle stroke, in view pixels.
 */
public class Point2 extends PointF {
    public Point2() {
    }

    public Point2(PointF point) {
        super(point.x, point.y);
    }
}
