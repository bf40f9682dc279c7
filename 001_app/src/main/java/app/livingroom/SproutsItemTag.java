package app.livingroom;

/** The composer sprouts an item stands for. */
public enum SproutsItemTag {
    BOOMERANG("boomerang"),
    CHECK_IN("check_in"),
    MUSIC("music"),
    PHOTOBOOTH("photobooth"),
    POLL("poll"),
    SELFIE("selfie");

    // The tag the sprout is counted under in analytics.
    public final String mAnalyticsTag;

    SproutsItemTag(String mAnalyticsTag) {
        this.mAnalyticsTag = mAnalyticsTag;
    }
}
