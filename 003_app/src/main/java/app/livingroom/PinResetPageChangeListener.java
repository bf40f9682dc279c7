/*
 * Page listener for the V2 PIN pager. It records the new page index and announces that page's
 * header text for accessibility.
 */
package app.livingroom;

import android.view.View;

public final class PinResetPageChangeListener extends DefaultPlaybackEventListener {
    public final PaymentPinV2Fragment host;

    public final void onScrollStateChanged(int i) {
        PaymentPinV2Fragment paymentPinV2Fragment = this.host;
        paymentPinV2Fragment.pageIndex = i;
        // The index is used directly in getSteps, so a value outside the step list throws
        // IndexOutOfBoundsException after pageIndex has already been stored.
        PinSlot pinSlot = paymentPinV2Fragment.pageManager.getSteps().get(i);
        View view = paymentPinV2Fragment.A0q();
        // announceForAccessibility exists only from API 16. The view is null when the fragment has
        // no view, and then the announcement is skipped.
        if (view != null && BuildUtil.isSdkAtLeast(16)) {
            view.announceForAccessibility(paymentPinV2Fragment.getResources().getString(pinSlot.mHeaderTextResId));
        }
    }

    public PinResetPageChangeListener(PaymentPinV2Fragment paymentPinV2Fragment) {
        this.host = paymentPinV2Fragment;
    }
}
