package app.livingroom;

public final class UriConstants {
    public static final String instagramScheme;

    static {
        instagramScheme = "instagram://";
    }
}
