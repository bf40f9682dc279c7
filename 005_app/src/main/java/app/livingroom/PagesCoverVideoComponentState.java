package app.livingroom;

/**
 * Holds the player state that copyState passes from one component instance to the next.
 */
public final class PagesCoverVideoComponentState extends SpecStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState videoPersistentState;

    public void applyStateUpdate(StateUpdateRequest update) {}
}
