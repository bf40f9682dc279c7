package app.livingroom;

/** The camera's effect views, as the controllers that drive them reach them. */
public interface ViewHolderSlot {
    /** What shows the media being edited under the camera's effects. */
    EffectMediaListener getEffectListener();

    /** The host the preview's video player session is handed to, so both drive one player. */
    Object get();

    /** The swipeable filters the viewer swipes between, null until they are shown. */
    ScrollableEffects getSwipeFiltersView();

    /** The effects manager the swipeable effects are fetched into. */
    SwipeableEffectsManager getFetcher();
}
