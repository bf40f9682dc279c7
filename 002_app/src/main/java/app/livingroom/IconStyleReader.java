package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads the badge icons a style gives a tile (ResourceIds.ICON_SOURCE_ATTRS) into a resolver.
 */
public final class IconStyleReader {
    private static final PaymentStatus[] STATUSES = {PaymentStatus.PAYMENT_RECEIVED, PaymentStatus.PAYMENT_DECLINED, PaymentStatus.SMS};

    /** A resolver with the icons the style sets, or null when it sets none. */
    public static IconResolver read(Context context, TypedArray typedArray) {
        IconResolver resolver = null;
        for (int i = 0; i < STATUSES.length; i++) {
            int icon = typedArray.getResourceId(i, 0);
            if (icon != 0) {
                if (resolver == null) {
                    resolver = new IconResolver();
                }
                resolver.resolve(STATUSES[i], icon);
            }
        }
        return resolver;
    }

    private IconStyleReader() {
    }
}
