package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;

/**
 * Ends the contact info form activity with what its form fragment reports: the entered value as
 * the result, or a cancel.
 */
public final class ContactInfoFormListener {
    public final ContactInfoFormActivity activity;

    public ContactInfoFormListener(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    public void onFormSubmitted(ContactInfoFormInput input) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_contact_info_form_input", input));
        this.activity.finish();
    }

    public void onFormCancelled() {
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
