package app.livingroom;

/** The photo events an offer logs. */
public enum PhotoEvent {
    OFFER_PHOTO_TAPPED
}
