/*
 * A spring value animated through its SpringSystem. It holds the current, previous and end states,
 * the config and the listeners. setCurrentValue jumps to a value and notifies onSpringUpdate at
 * once; setEndValue and a nonzero setVelocity activate the spring in its system;
 * rememberCurrentValue stops it in place. Rest means both the speed and the distance to the end
 * are within 0.0001.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class Spring {
    public boolean overshootClamped;
    public ListenerCollection2 listeners = new ListenerCollection2();
    public double restDisplacementThreshold = 0.0001d;
    public double restSpeedThreshold = 0.0001d;
    /** How close to 0 a resting value must be to count as 0. */
    public double threshold = 0.0001d;
    public double endValue;
    public boolean interpolating = true;
    /** A looping spring starts over from its start value each time it comes to rest. */
    public boolean loopEnabled;
    public SpringConfig3 springConfig;
    public final SpringState state = new SpringState();
    public final SpringState endState = new SpringState();
    public final SpringState previousState = new SpringState();
    public final SpringSystem springSystem;
    public double startValue;
    public double timeAccumulator = 0.0d;

    public Spring(SpringSystem springSystem) {
        Preconditions.checkNotNull(springSystem, "Spring cannot be created outside of a SpringSystem");
        this.springSystem = springSystem;
    }

    public static void addClampedTime(Spring spring, double d) {
        // Caps each added time step at 0.064, so a long gap between frames advances the
        // accumulator by at most that much.
        if (d > 0.064d) {
            d = 0.064d;
        }
        spring.timeAccumulator += d;
    }

    public final double getCurrentValue() {
        return this.state.value;
    }

    public final void destroy() {
        this.listeners.clear();
        // Holds the system's lock while unregistering, removing and calling ensureLooping, so the
        // three steps run together for any other code that locks the system.
        synchronized (this.springSystem) {
            SpringSystem.unregisterSpring(this.springSystem, this);
            this.springSystem.springs.remove(this);
            SpringSystem.ensureLooping(this.springSystem);
        }
    }

    public final void rememberCurrentValue() {
        this.endValue = this.state.value;
        this.previousState.value = this.state.value;
        // With velocity 0 and the end equal to the value, isAtRest becomes true.
        this.state.velocity = 0.0d;
    }

    public final void setCurrentValue(double d) {
        this.startValue = d;
        this.state.value = d;
        // Listeners hear the jump synchronously, before this call returns.
        Iterator it = this.listeners.getItems().iterator();
        while (it.hasNext()) {
            ((ExternalSpringListener) it.next()).onSpringUpdate(this);
        }
    }

    /** Springs from where it is towards d. */
    public final void animateTo(double d) {
        setEndValue(d);
    }

    public final void setEndValue(double d) {
        // Skipped only when the end is unchanged and the spring is at rest: at rest at 1,
        // setEndValue(1) does nothing, while a moving spring is activated again even for the same
        // end.
        if (this.endValue != d || !isAtRest()) {
            this.startValue = getCurrentValue();
            this.endValue = d;
            this.springSystem.activateSpring(this);
            Iterator it = this.listeners.getItems().iterator();
            while (it.hasNext()) {
                ((ExternalSpringListener) it.next()).onSpringEndStateChange(this);
            }
        }
    }

    /** Sets the spring running toward its end value from where it stands. */
    public final void start() {
        this.springSystem.activateSpring(this);
    }

    public final void setVelocity(double velocity) {
        this.state.velocity = velocity;
        // A zero velocity does not activate the spring.
        if (velocity != 0) {
            this.springSystem.activateSpring(this);
        }
    }

    public final void setSpringConfig(SpringConfig3 springConfig3) {
        Preconditions.checkNotNull(springConfig3);
        this.springConfig = springConfig3;
    }

    public final void addListener(ExternalSpringListener externalSpringListener) {
        Preconditions.checkNotNull(externalSpringListener);
        this.listeners.add(externalSpringListener);
    }

    public final void removeListener(ExternalSpringListener externalSpringListener) {
        Preconditions.checkNotNull(externalSpringListener);
        this.listeners.remove(externalSpringListener);
    }

    public final boolean isAtRest() {
        // Both conditions are needed, so passing through the end value at speed does not count as
        // rest.
        return Math.abs(this.state.velocity) <= this.restSpeedThreshold && Math.abs(this.endValue - this.state.value) <= this.restDisplacementThreshold;
    }

    public final boolean isAtValue(double d) {
        // Checks position only and ignores speed.
        return Math.abs(getCurrentValue() - d) <= this.restDisplacementThreshold;
    }

    /** Stops the spring where it stands: that becomes its end value, with no speed left. */
    public final void setAtRest() {
        rememberCurrentValue();
    }
}
