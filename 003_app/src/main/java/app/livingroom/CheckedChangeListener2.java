package app.livingroom;

import android.widget.CompoundButton;

/** Ticking the not-applicable box is an input of its own, so Continue follows the box too. */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PageCreationAddressFragment fragment;

    public CheckedChangeListener2(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.continueButton.setEnabled(!StringUtil.isNullOrEmpty(PageCreationAddressFragment.getAddressText(this.fragment)));
    }
}
