package app.livingroom;

/**
 * What the user did on a multimedia card, as logged.
 */
public enum MultimediaAction {
    ADD_MEDIA_CARD,
    TAP_BUTTON,
    TAP_CARD
}
