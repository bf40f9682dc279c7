package app.livingroom;

/** The capture forms the camera offers, in the order its mode list shows them. */
public enum FormType {
    NORMAL,
    LIVE,
    BIRTHDAY_NORMAL,
    BIRTHDAY_CARD,
    BOOMERANG,
    ZOOM,
    HANDSFREE,
    PHOTO_BOOTH,
    AR_LIGHTING,
    AR_EFFECT,
    SELFIE,
    MUSIC
}
