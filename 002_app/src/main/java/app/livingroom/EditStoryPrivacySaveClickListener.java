/*
 * Turns a click on its view into a call to the static EditStoryPrivacyActivity.save with the
 * activity given at construction; the clicked view itself is ignored.
 */
package app.livingroom;

import android.view.View;

import com.facebook.privacy.edit.EditStoryPrivacyActivity;

public final class EditStoryPrivacySaveClickListener
    implements android.view.View.OnClickListener
{

    public final EditStoryPrivacyActivity activity;

    @Override
    public final void onClick(View view)
    {
        EditStoryPrivacyActivity.save(activity);
    }

    public EditStoryPrivacySaveClickListener(EditStoryPrivacyActivity editstoryprivacyactivity)
    {
        activity = editstoryprivacyactivity;
    }
}
