package app.livingroom;

import java.util.EnumMap;

/**
 * Gives a tile's badge icon for each payment status: the drawable resource set for the status,
 * or 0 when none is.
 */
public class IconResolver {
    private final EnumMap<PaymentStatus, Integer> icons = new EnumMap<>(PaymentStatus.class);

    public void resolve(PaymentStatus status, int drawableResId) {
        this.icons.put(status, drawableResId);
    }

    public int getIcon(PaymentStatus status) {
        Integer icon = this.icons.get(status);
        return icon == null ? 0 : icon;
    }
}
