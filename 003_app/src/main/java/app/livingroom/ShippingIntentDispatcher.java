package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The payments callbacks of a shipping option fragment, which only starts activities for a result.
 */
public final class ShippingIntentDispatcher extends PaymentsCallbackDispatcher {
    public final Fragment target;

    public ShippingIntentDispatcher(Fragment target) {
        this.target = target;
    }
}
