package app.livingroom;

/** One asset a promotion shows, by its uri. */
public final class PromotionAsset {
    public final String uri;

    public PromotionAsset(String uri) {
        this.uri = uri;
    }
}
