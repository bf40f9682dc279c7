/*
 * Forwards each selection change in the radio group to the phone view's change listener.
 */
package app.livingroom;

import android.widget.RadioGroup;

/** Tells the phone question's listener when the viewer picks another number. */
public final class PhoneCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PhoneMcqInputView phoneView;

    public PhoneCheckedListener(PhoneMcqInputView phoneView) {
        this.phoneView = phoneView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The listener is read at each change, so one set later is still told; while it is null,
        // the change is dropped.
        if (this.phoneView.phoneChangeListener != null) {
            this.phoneView.phoneChangeListener.onPhoneDataChanged();
        }
    }
}
