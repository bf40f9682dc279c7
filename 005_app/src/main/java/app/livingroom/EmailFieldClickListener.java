/*
 * Opens the dialog for adding an email address when the edit button of an EmailMcqInputView is
 * tapped: it logs the click, creates a LeadGenUpdateEmailFragment bound to the field info, shows
 * it through the fragment host found from the button's context, and gives the fragment a
 * PresenterHolder wrapping this listener, through which EmailUpdateClickListener reaches the email
 * view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.leadgen.fragment.LeadGenUpdateEmailFragment;

public final class EmailFieldClickListener implements View.OnClickListener {
    public final InputFieldInfo infoField;
    public final EmailMcqInputView emailView;

    public EmailFieldClickListener(EmailMcqInputView emailMcqInputView, InputFieldInfo inputFieldInfo) {
        this.emailView = emailMcqInputView;
        this.infoField = inputFieldInfo;
    }

    @Override
    public final void onClick(View view) {
        ((LeadGenLogger) ServiceLocator.getService(1, 33592, this.emailView.serviceRef)).logEvent("click_add_on_mcq_style_email_field");
        FragmentHostProvider fragmentHost = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(this.emailView.editEmailButton.getContext(), FragmentHostProvider.class);
        InputFieldInfo inputFieldInfo = this.infoField;
        LeadGenUpdateEmailFragment leadGenUpdateEmailFragment = new LeadGenUpdateEmailFragment();
        leadGenUpdateEmailFragment.infoField = inputFieldInfo;
        // When no host is found from the context, no dialog is shown, but the fragment is still
        // created and still receives its callback.
        if (fragmentHost != null) {
            ((AbstractDialogFragment) leadGenUpdateEmailFragment).showFragment(fragmentHost.getFragmentManager().beginTransaction(), "update_email_dialog", true);
        }
        leadGenUpdateEmailFragment.callback = new PresenterHolder(this);
    }
}
