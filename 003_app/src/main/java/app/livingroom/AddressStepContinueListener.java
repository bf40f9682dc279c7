package app.livingroom;

import android.view.View;

/**
 * Stores the address step's input (the typed address, or the not-applicable marker) in the flow's
 * data, saves it on the page once the page id is known, and moves on to the next step.
 */
public final class AddressStepContinueListener implements View.OnClickListener {
    public final PageCreationAddressFragment fragment;

    public AddressStepContinueListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationAddressFragment addressFragment = this.fragment;
        String input = PageCreationAddressFragment.getAddressText(addressFragment);
        PageCreationDataBuilder builder = new PageCreationDataBuilder(addressFragment.pageCreationData);
        builder.address = StringUtil.isNullOrEmpty(input) ? null : input;
        addressFragment.pageCreationData = new PageCreationData(builder);
        addressFragment.pageCreationStore.putPageCreationData(addressFragment.pageCreationUuid, addressFragment.pageCreationData);
        PageCreationAddressFragment.saveAddress(addressFragment);
        PageCreationAddressFragment.advanceToNextStep(addressFragment);
    }
}
