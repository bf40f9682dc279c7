package app.livingroom;

/** What drives a transition unit: its animator (a timing, with A04 the timing animator) or its spring. */
public abstract class BaseTransitionBuilder extends TransitionSpec {
    public Object animator;
    public Object A04;
    public Object springConfig;
}
