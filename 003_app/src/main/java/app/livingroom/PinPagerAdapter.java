/*
 * Pager adapter whose pages come from the host's step list. Each position maps to a PinSlot, and
 * the slot's own fragment provider builds the page fragment.
 */
package app.livingroom;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

public final class PinPagerAdapter extends HideViewsAtCreationPagerAdapter {
    public final PaymentPinV2Fragment host;

    @Override
    public final int getCount() {
        // The count is taken from a fresh getSteps list each time. It matches getPageFragment only
        // while the flow's config flags stay the same.
        return this.host.pageManager.getSteps().size();
    }

    @Override
    public final Fragment getPageFragment(int i) {
        PinSlot pinSlot = this.host.pageManager.getSteps().get(i);
        PaymentPinV2Fragment paymentPinV2Fragment = this.host;
        PaymentPinParams params = paymentPinV2Fragment.params;
        Resources resources = paymentPinV2Fragment.getResources();
        // The provider receives the slot, params, resources and position. A position outside the
        // step list throws from ImmutableList.get before this line.
        return pinSlot.mFragmentProvider.create(pinSlot, params, resources, i);
    }

    public PinPagerAdapter(PaymentPinV2Fragment paymentPinV2Fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = paymentPinV2Fragment;
    }
}
