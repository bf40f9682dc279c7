package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * Ends the contact info form activity once its form fragment is done, with what was saved as the
 * result.
 */
public final class ContactInfoFormListener {
    public final ContactInfoFormActivity activity;

    public ContactInfoFormListener(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    /** Heads the activity's title bar with the form's title and the Save button its toolbar listener submits. */
    public void onFormShown(String title) {
        ContactInfoTitleBarController titleBarController = this.activity.titleBarController;
        titleBarController.titleBar.setTitle(title, titleBarController.decoratorParams.paymentsTitleBarStyle);
        TitleBarButtonSpecBuilder saveButton = TitleBarButtonSpec.builder();
        saveButton.title = this.activity.getString(R.string.payment_form_submit);
        saveButton.contentDescription = saveButton.title;
        titleBarController.toolbar.setButtonSpecs(ImmutableList.of(saveButton.build()));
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
