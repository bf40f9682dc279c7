package app.livingroom;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;

/**
 * What the contact info form's title bar does in its activity: the navigation icon goes back, the
 * toolbar button submits the form.
 */
public final class ContactInfoTitleBarCallback {
    public final ContactInfoFormActivity activity;

    public ContactInfoTitleBarCallback(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    public void onNavigationClicked() {
        this.activity.onBackPressed();
    }

    public void onToolbarButtonClicked() {
        if (this.activity.contactInfoFormFragment != null) {
            this.activity.contactInfoFormFragment.controller.submit();
        }
    }
}
