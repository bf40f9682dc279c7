package app.livingroom;

import android.view.animation.Animation;

/** An animation that changes nothing and takes no time. */
public class EmptyAnimation extends Animation {
    public EmptyAnimation() {
        setDuration(0L);
    }
}
