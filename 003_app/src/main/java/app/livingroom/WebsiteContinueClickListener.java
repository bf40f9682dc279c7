/*
 * Handles a Continue click on the page details fragment in this order: log the click, disable the
 * submit button, put the typed website into a rebuilt draft, save that draft, then call
 * onValidationResult(null).
 */
package app.livingroom;

import android.view.View;
import android.widget.EditText;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** Continue on the website form: the website typed goes into the draft, with a scheme put in front. */
public final class WebsiteContinueClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public WebsiteContinueClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationDetailsFragment fragment = this.fragment;
        PageCreationDetailsFragment.logPagesCreationClick(fragment);
        // A disabled view fires no click listener, so a repeat tap cannot run this handler again
        // while the draft is saved.
        fragment.submitButton.setEnabled(false);
        EditText websiteInput = (EditText) fragment.findViewById(2131301949);
        PageCreationDataBuilder builder = new PageCreationDataBuilder(fragment.pageDraft);
        builder.websiteUrl = fragment.geoQueryFactory.build(websiteInput.getText().toString(), fragment.pageDraft.websiteUrl);
        // The draft is replaced with a new PageCreationData instead of being changed in place. The
        // new one is stored under fragmentUuid, so the saved copy matches the fragment's field.
        fragment.pageDraft = new PageCreationData(builder);
        fragment.draftStore.putPageCreationData(fragment.fragmentUuid, fragment.pageDraft);
        fragment.onValidationResult(null);
    }
}
