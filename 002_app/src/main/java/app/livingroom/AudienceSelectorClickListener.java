/*
 * On click, builds an intent from the dialog fragment's context and its currently selected
 * locations, then starts it for a result under request code 7601 so that fragment receives the
 * answer.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.restriction.FacecastAudienceDialogFragment;

public final class AudienceSelectorClickListener implements View.OnClickListener {
    public final FacecastAudienceDialogFragment fragment;

    public AudienceSelectorClickListener(FacecastAudienceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(AudienceIntentFactory.create(this.fragment.getContext(), null, this.fragment.selectedLocations), 7601);
    }
}
