package app.livingroom;

import android.os.Bundle;

/**
 * Something a payments screen's row asks its host to do: the kind of action, as a
 * VisibilityState2 or MediaItemType code, and its data.
 */
public final class ReceiptEvent {
    public final Integer type;
    public final Bundle extras;

    public ReceiptEvent(Integer type, Bundle extras) {
        this.type = type;
        this.extras = extras;
    }
}
