package app.livingroom;

/** What asks for the effect asset cache: the product surface the assets are for. */
public final class AssetRequest {
    public final String surface;

    public AssetRequest(String surface) {
        this.surface = surface;
    }
}
