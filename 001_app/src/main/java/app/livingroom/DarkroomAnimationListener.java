package app.livingroom;

/** Told when a darkroom animation is applied to the media or reverted to the original. */
public interface DarkroomAnimationListener {
    void setApplied(boolean applied);

    void onReverted();
}
