package app.livingroom;

/** The camera's effect views, as the controllers that drive them reach them. */
public interface ViewHolderSlot {
    /** What shows the media being edited under the camera's effects. */
    EffectMediaListener getEffectListener();

    /** The host the preview's video player session is handed to, so both drive one player. */
    Object get();
}
