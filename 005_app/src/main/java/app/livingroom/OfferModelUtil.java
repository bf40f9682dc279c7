package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.stonehenge.model.ImageInfo;

/** Reads an offer's image and accent colour from its details model. */
public final class OfferModelUtil {
    /** The accent used when the offer names no colour or an unreadable one. */
    private static final int DEFAULT_COLOR = 0xFF4267B2;

    private OfferModelUtil() {
    }

    /** The offer's image; its uri is empty when the model has none, so it always parses. */
    public static ImageInfo getImage(GSTModelShape1S0000000 details) {
        GSTModelShape1S0000000 image = details == null ? null : details.A8R(223);
        String uri = image == null ? null : image.A8i(538);
        return new ImageInfo(uri == null ? "" : uri);
    }

    public static int getColor(GSTModelShape1S0000000 details) {
        return ColorUtil.parseColor(details == null ? null : details.A8i(92), DEFAULT_COLOR);
    }
}
