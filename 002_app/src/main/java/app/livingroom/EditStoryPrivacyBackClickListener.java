/*
 * Forwards a click on its view to the held EditStoryPrivacyActivity's onBackPressed, so the button
 * behaves exactly like the system back key.
 */
package app.livingroom;

import android.view.View;

import com.facebook.privacy.edit.EditStoryPrivacyActivity;

public final class EditStoryPrivacyBackClickListener
    implements android.view.View.OnClickListener
{

    public final EditStoryPrivacyActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.onBackPressed();
    }

    public EditStoryPrivacyBackClickListener(EditStoryPrivacyActivity editstoryprivacyactivity)
    {
        activity = editstoryprivacyactivity;
    }
}
