package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;

/** Transitions that start together, unlike a plain Transition's children, which play one after another. */
public class ParallelAnimation extends Transition {
    public ParallelAnimation(Transition... transitions) {
        super(new ArrayList<>(Arrays.asList(transitions)));
    }
}
