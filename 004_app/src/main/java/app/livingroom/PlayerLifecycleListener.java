package app.livingroom;

/** Handles the two buttons of a player's queue bar. */
public interface PlayerLifecycleListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
