package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;

/**
 * Ends the contact info form activity once its form fragment is done, with what was saved as the
 * result.
 */
public final class ContactInfoFormListener {
    public final ContactInfoFormActivity activity;

    public ContactInfoFormListener(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    /** input is what was saved, or null when the stored value was deleted or made the default. */
    public void onFormFinished(ContactInfoFormInput input) {
        Intent result = new Intent();
        if (input != null) {
            result.putExtra("extra_contact_info_form_input", input);
        }
        this.activity.setResult(Activity.RESULT_OK, result);
        this.activity.finish();
    }
}
