package app.livingroom;

/** A feed screen that can hand over its scroll state to the screen opened from it. */
public interface FeedFragmentInterface {
    TransitionInfo getTransitionInfo();
}
