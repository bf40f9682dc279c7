package app.livingroom;

import android.view.Choreographer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs its springs frame by frame on the Choreographer while any of them moves: each frame every
 * moving spring steps toward its target under its tension and friction, and its listeners hear
 * the new value; a spring that comes to rest leaves the loop.
 */
public final class SpringSystem implements Choreographer.FrameCallback {
    // The physics runs in fixed steps of one millisecond, whatever the frame time.
    private static final double STEP_SECONDS = 0.001d;
    private static SpringSystem instance;

    public final Set<Spring> springs = new LinkedHashSet<>();
    public final Set<Spring> activeSprings = new CopyOnWriteArraySet<>();
    public boolean looping;
    public long lastFrameTimeNanos = -1;

    public static synchronized SpringSystem getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new SpringSystem();
        }
        return instance;
    }

    public static SpringSystem get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static SpringSystem create(InjectorLike injector) {
        return new SpringSystem();
    }

    public final synchronized Spring createSpring() {
        Spring spring = new Spring(this);
        spring.setSpringConfig(SpringConfig3.fromOrigamiValues(40.0d, 7.0d));
        this.springs.add(spring);
        return spring;
    }

    public final void activateSpring(Spring spring) {
        if (this.activeSprings.add(spring)) {
            for (Object listener : spring.listeners.getItems()) {
                ((ExternalSpringListener) listener).onSpringActivate(spring);
            }
        }
        ensureLooping(this);
    }

    public static void unregisterSpring(SpringSystem springSystem, Spring spring) {
        springSystem.activeSprings.remove(spring);
    }

    /** Starts the frame loop when a spring moves, and stops it when none does. */
    public static void ensureLooping(SpringSystem springSystem) {
        if (!springSystem.activeSprings.isEmpty() && !springSystem.looping) {
            springSystem.looping = true;
            springSystem.lastFrameTimeNanos = -1;
            Choreographer.getInstance().postFrameCallback(springSystem);
        } else if (springSystem.activeSprings.isEmpty() && springSystem.looping) {
            springSystem.looping = false;
            Choreographer.getInstance().removeFrameCallback(springSystem);
        }
    }

    /** Stops every spring where it is and ends the frame loop. */
    public final void deregister() {
        this.activeSprings.clear();
        ensureLooping(this);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (!this.looping) {
            return;
        }
        double seconds = this.lastFrameTimeNanos < 0 ? 0.0d : (frameTimeNanos - this.lastFrameTimeNanos) / 1.0E9d;
        this.lastFrameTimeNanos = frameTimeNanos;
        Iterator<Spring> it = this.activeSprings.iterator();
        while (it.hasNext()) {
            Spring spring = it.next();
            Spring.addClampedTime(spring, seconds);
            advance(spring);
            for (Object listener : spring.listeners.getItems()) {
                ((ExternalSpringListener) listener).onSpringUpdate(spring);
            }
            if (spring.isAtRest() && spring.loopEnabled && spring.startValue != spring.endValue) {
                spring.state.value = spring.startValue;
            } else if (spring.isAtRest()) {
                this.activeSprings.remove(spring);
                for (Object listener : spring.listeners.getItems()) {
                    ((ExternalSpringListener) listener).onSpringAtRest(spring);
                }
            }
        }
        if (this.activeSprings.isEmpty()) {
            ensureLooping(this);
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** Steps the spring through the time it has gathered; one that reaches rest (or overshoots when clamped) lands on its target. */
    private static void advance(Spring spring) {
        SpringConfig3 config = spring.springConfig;
        SpringState state = spring.state;
        while (spring.timeAccumulator >= STEP_SECONDS) {
            spring.timeAccumulator -= STEP_SECONDS;
            spring.previousState.value = state.value;
            spring.previousState.velocity = state.velocity;
            double acceleration = config.tension * (spring.endValue - state.value) - config.friction * state.velocity;
            state.velocity += acceleration * STEP_SECONDS;
            state.value += state.velocity * STEP_SECONDS;
        }
        boolean overshot = spring.startValue < spring.endValue ? state.value > spring.endValue : state.value < spring.endValue;
        if (spring.isAtRest() || (spring.overshootClamped && config.tension > 0.0d && overshot)) {
            state.value = spring.endValue;
            state.velocity = 0.0d;
        }
    }
}
