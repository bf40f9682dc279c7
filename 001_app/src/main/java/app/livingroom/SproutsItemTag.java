package app.livingroom;

/** The composer sprouts an item stands for. */
public enum SproutsItemTag {
    BOOMERANG,
    CHECK_IN,
    MUSIC,
    PHOTOBOOTH,
    POLL,
    SELFIE
}
