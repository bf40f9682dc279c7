package app.livingroom;

/** The item animator of a sections list whose rows animate as they come, go and change. */
public class SectionItemAnimator extends ItemAnimator {
}
