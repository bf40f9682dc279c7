/*
 * Opens the dialog for adding a phone number when the edit button of a PhoneMcqInputView is
 * tapped: it logs the click, creates a LeadGenUpdatePhoneNumberFragment bound to the field info,
 * shows it through a fragment host found from the button's context, and gives the fragment a
 * PhoneUpdateCallback wrapping this listener so a confirmed number is added back to the phone
 * view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.leadgen.fragment.LeadGenUpdatePhoneNumberFragment;

public final class PhoneFieldClickListener implements View.OnClickListener {
    public final InputFieldInfo infoField;
    public final PhoneMcqInputView phoneView;

    public PhoneFieldClickListener(PhoneMcqInputView phoneMcqInputView, InputFieldInfo inputFieldInfo) {
        this.phoneView = phoneMcqInputView;
        this.infoField = inputFieldInfo;
    }

    @Override
    public final void onClick(View view) {
        ((LeadGenLogger) ServiceLocator.getService(2, 33592, this.phoneView.serviceRef)).logEvent("click_add_on_mcq_style_phone_number_field");
        FragmentHostProvider fragmentHost = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(this.phoneView.editPhoneButton.getContext(), FragmentHostProvider.class);
        InputFieldInfo inputFieldInfo = this.infoField;
        LeadGenUpdatePhoneNumberFragment leadGenUpdatePhoneNumberFragment = new LeadGenUpdatePhoneNumberFragment();
        leadGenUpdatePhoneNumberFragment.infoField = inputFieldInfo;
        // Without a host found from the context no dialog is shown, yet the fragment still
        // receives its callback.
        if (fragmentHost != null) {
            ((AbstractDialogFragment) leadGenUpdatePhoneNumberFragment).showFragment(fragmentHost.getFragmentManager().beginTransaction(), "update_phone_number_dialog", true);
        }
        leadGenUpdatePhoneNumberFragment.callback = new PhoneUpdateCallback(this);
    }
}
