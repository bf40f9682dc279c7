package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

/**
 * A user's square profile picture from the three sized picture nodes a user query returns, in the
 * order given. A missing node leaves its size out.
 */
public final class ImageUrlResolver {
    private ImageUrlResolver() {
    }

    public static PicSquare resolve(GSTModelShape1S0000000 first, GSTModelShape1S0000000 second, GSTModelShape1S0000000 third) {
        return new PicSquare(sized(first), sized(second), sized(third));
    }

    private static PicSquareUrlWithSize sized(GSTModelShape1S0000000 picture) {
        if (picture == null) {
            return null;
        }
        // The picture's width is its square size; A3G gives its uri.
        return new PicSquareUrlWithSize(GSTModelShape1S0000000.A0K(picture, 0, "width".hashCode()), GSTModelShape1S0000000.A3G(picture));
    }
}
