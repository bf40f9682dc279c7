/*
 * Forwards every check change in the email radio group to the email view's change listener, when
 * one is set; the group and the checked id are not used.
 */
package app.livingroom;

import android.widget.RadioGroup;

/** Tells the email question's listener when the viewer picks another address. */
public final class EmailCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final EmailMcqInputView emailView;

    public EmailCheckedListener(EmailMcqInputView emailView) {
        this.emailView = emailView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.emailView.emailChangeListener != null) {
            this.emailView.emailChangeListener.onEmailDataChanged();
        }
    }
}
