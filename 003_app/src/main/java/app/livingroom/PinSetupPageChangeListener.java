package app.livingroom;

import android.view.View;

public final class PinSetupPageChangeListener extends DefaultPlaybackEventListener {
    public final PaymentPinFragment host;

    public final void onScrollStateChanged(int i) {
        PaymentPinFragment paymentPinFragment = this.host;
        // pageIndex is stored before updateTitleBar, which is given the fragment and runs after
        // it. The header is then read from pinFlowStep's steps.
        paymentPinFragment.pageIndex = i;
        PaymentPinFragment.updateTitleBar(paymentPinFragment);
        PaymentPinFragment currentFragment = this.host;
        int pageIndex = currentFragment.pageIndex;
        PinSlot pinSlot = currentFragment.pinFlowStep.getSteps().get(pageIndex);
        View view = currentFragment.A0q();
        if (view != null && BuildUtil.isSdkAtLeast(16)) {
            view.announceForAccessibility(currentFragment.getResources().getText(pinSlot.mHeaderTextResId));
        }
    }

    public PinSetupPageChangeListener(PaymentPinFragment paymentPinFragment) {
        this.host = paymentPinFragment;
    }
}
