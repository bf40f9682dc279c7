package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads the address of a page's or actor's profile picture image. */
public final class ProfilePictureUtil {
    private static final int URI = 538;

    private ProfilePictureUtil() {
    }

    /** The picture's uri; null when there is no picture or it has no uri. */
    public static String getUrl(GSTModelShape1S0000000 picture) {
        return picture == null ? null : picture.A8i(URI);
    }
}
