package app.livingroom;

import java.util.Collections;

/** A transition that starts only after delayMs milliseconds have passed. */
public class DelayedAnimation extends Transition {
    public final int delayMs;

    public DelayedAnimation(int delayMs, Transition transition) {
        super(Collections.singletonList(transition));
        this.delayMs = delayMs;
    }
}
