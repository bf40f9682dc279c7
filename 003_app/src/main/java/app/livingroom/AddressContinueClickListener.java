/*
 * Copies the trimmed address, city, zip and phone fields into a new page draft, saves it under the
 * fragment's id and reports the result.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** Continue on the address form: the address, city, zip and phone typed go into the draft. */
public final class AddressContinueClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public AddressContinueClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationDetailsFragment fragment = this.fragment;
        PageCreationDetailsFragment.logPagesCreationClick(fragment);
        // The button stays disabled, so a second click cannot send the form again.
        fragment.submitButton.setEnabled(false);
        // The builder starts from the current draft, so fields other than these four keep their
        // values.
        PageCreationDataBuilder builder = new PageCreationDataBuilder(fragment.pageDraft);
        builder.address = fragment.addressInput.getText().toString().trim();
        builder.city = fragment.cityInput.getText().toString().trim();
        builder.zip = fragment.zipInput.getText().toString().trim();
        builder.phone = fragment.phoneInput.getText().toString().trim();
        fragment.pageDraft = new PageCreationData(builder);
        // The saved draft is the same one the fragment now holds.
        fragment.draftStore.putPageCreationData(fragment.fragmentUuid, fragment.pageDraft);
        // Reports a null validation result; no check runs on the fields here.
        fragment.onValidationResult(null);
    }
}
