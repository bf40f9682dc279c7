/*
 * Feeds the host fragment's flow steps into a pager: the page count is the number of steps, and
 * page i is made by its slot's factory with i as its saved tag.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The pages of the first-generation PIN screen: one a step of its flow. */
public final class PinSetupPagerAdapter extends HideViewsAtCreationPagerAdapter {
    public final PaymentPinFragment host;

    public PinSetupPagerAdapter(PaymentPinFragment paymentPinFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = paymentPinFragment;
    }

    @Override
    public final int getCount() {
        return this.host.pinFlowStep.getSteps().size();
    }

    @Override
    public final Fragment getPageFragment(int i) {
        // Reads the steps on every call, so the host's pinFlowStep must be set before the pager
        // asks for pages.
        PinSlot pinSlot = this.host.pinFlowStep.getSteps().get(i);
        return pinSlot.mFragmentProvider.create(pinSlot, this.host.paymentPinParams, this.host.getResources(), i);
    }
}
