package app.livingroom;

/** How the modal camera leaves the screen when it closes. */
public enum ModalCloseTransition {
    NO_TRANSITION,
    FADE_OUT,
    CONFIG_TRANSITION
}
