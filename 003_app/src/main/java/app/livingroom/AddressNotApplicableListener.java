package app.livingroom;

import android.widget.CompoundButton;

/** Ticking the not-applicable box is an input of its own, so Continue follows the box too. */
public final class AddressNotApplicableListener implements CompoundButton.OnCheckedChangeListener {
    public final PageCreationAddressFragment fragment;

    public AddressNotApplicableListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.continueButton.setEnabled(!StringUtil.isNullOrEmpty(PageCreationAddressFragment.getAddressText(this.fragment)));
    }
}
