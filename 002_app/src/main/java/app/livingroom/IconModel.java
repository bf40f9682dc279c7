package app.livingroom;

import android.net.Uri;

/**
 * The image a tile or icon shows, as its component reads it.
 */
public interface IconModel {
    /** The badge the icon carries; none unless the model says otherwise. */
    default PaymentStatus getPaymentStatus() {
        return PaymentStatus.NONE;
    }

    /** The icon's size in pixels; 0 leaves it to the view. */
    default int getSize() {
        return 0;
    }

    /** How many images the tile is made of. */
    default int getCount() {
        return 0;
    }

    /** The index-th image, asked for at width by height pixels. */
    default Uri getUriAt(int index, int width, int height) {
        return null;
    }

    /** The address of the tile's single picture, shown when its images can't be; null for none. */
    default String getUrl() {
        return null;
    }
}
