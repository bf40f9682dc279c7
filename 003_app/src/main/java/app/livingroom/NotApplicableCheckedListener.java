package app.livingroom;

import android.widget.CompoundButton;

/** Ticking the not-applicable box is an input of its own, so Next follows the box too. */
public final class NotApplicableCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PageCreationWebsiteFragment fragment;

    public NotApplicableCheckedListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.nextButton.setEnabled(!StringUtil.isNullOrEmpty(PageCreationWebsiteFragment.getWebsiteInput(this.fragment)));
    }
}
