package app.livingroom;

/** The item animator of a list whose items come and go without an entrance. */
public final class PlainItemAnimator extends ItemAnimator {
}
