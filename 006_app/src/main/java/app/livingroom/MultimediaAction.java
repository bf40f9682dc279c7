package app.livingroom;

/**
 * What the user did on a multimedia card, as logged.
 */
public enum MultimediaAction {
    ADD_MEDIA_CARD("add_media_card"),
    TAP_BUTTON("tap_button"),
    TAP_CARD("tap_card");

    /** The name the action is logged under. */
    public final String mValue;

    MultimediaAction(String value) {
        this.mValue = value;
    }
}
