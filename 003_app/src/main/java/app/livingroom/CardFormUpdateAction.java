package app.livingroom;

/**
 * A change the card form makes to its own views.
 */
public enum CardFormUpdateAction {
    UPDATE_HEADER_VIEW
}
