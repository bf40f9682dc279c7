package app.livingroom;

/** A state that may queue a transition for its component's next layout. */
public interface TransitionProvider {
    /** The queued transition, handed out once: later calls return null until another is queued. */
    Transition consumeTransition();
}
