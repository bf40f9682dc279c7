package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An animation of the components whose transition keys it names, run when a layout change moves,
 * shows or hides them. A transition is a single unit (TransitionBuilder) or a set of them played
 * one after another.
 */
public class Transition {
    public enum TransitionKeyType {
        GLOBAL,
        LOCAL
    }

    public static final Integer defaultKeyType = 0;
    /** The key type of components that animate as they appear and disappear across layouts. */
    public static final Integer APPEARING = 1;

    /** A timing animator: the duration of its animation in milliseconds and its easing. */
    public static final class Timing {
        public final int durationMs;
        public final Object interpolator;

        public Timing(int durationMs) {
            this(durationMs, null);
        }

        public Timing(int durationMs, Object interpolator) {
            this.durationMs = durationMs;
            this.interpolator = interpolator;
        }
    }

    public static final Timing DEFAULT_ANIMATOR = new Timing(300);

    public final List<Transition> children;

    public Transition() {
        this.children = Collections.emptyList();
    }

    public Transition(List<Transition> children) {
        this.children = children;
    }

    public static TransitionBuilder create(Object keyType, String... keys) {
        return new TransitionBuilder(keyType, keys);
    }

    public static TransitionBuilder create(String key) {
        return new TransitionBuilder(defaultKeyType, key);
    }

    public static Timing timing(int durationMs) {
        return new Timing(durationMs);
    }

    public static Timing timing(int durationMs, Object interpolator) {
        return new Timing(durationMs, interpolator);
    }

    public static Timing durationOf(int durationMs) {
        return timing(durationMs);
    }

    /** The given transitions played one after another. */
    public static Transition sequence(Transition... transitions) {
        return new Transition(new ArrayList<>(Arrays.asList(transitions)));
    }

    /** The given transitions played together. */
    public static ParallelAnimation parallel(Transition... transitions) {
        return new ParallelAnimation(transitions);
    }

    /** The transition units this transition is made of, in the order they play. */
    public List<TransitionBuilder> units() {
        List<TransitionBuilder> units = new ArrayList<>();
        if (this instanceof TransitionBuilder) {
            units.add((TransitionBuilder) this);
        }
        for (Transition child : children) {
            if (child != null) {
                units.addAll(child.units());
            }
        }
        return units;
    }
}
