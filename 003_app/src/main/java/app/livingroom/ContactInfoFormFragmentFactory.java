/*
 * Builds a new EditFormFragment on each call, with the given params stored in its arguments
 * Bundle.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

/**
 * Makes the contact info form fragment for a set of form params.
 */
public final class ContactInfoFormFragmentFactory {
    public final InjectorLike injector;

    public ContactInfoFormFragmentFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public EditFormFragment createFragment(ContactInfoCommonFormParams params) {
        Bundle arguments = new Bundle();
        // The params go in as a Parcelable under "extra_contact_info_form_params", so any reader
        // must use that exact key.
        arguments.putParcelable("extra_contact_info_form_params", params);
        EditFormFragment fragment = new EditFormFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
