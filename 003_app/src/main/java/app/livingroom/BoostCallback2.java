package app.livingroom;

/**
 * Takes the boost actions a selection change makes and carries them out.
 */
public interface BoostCallback2 {
    void dispatch(BoostSelectionAction action);
}
