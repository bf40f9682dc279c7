/*
 * Shows the dialog's restriction view while the switch is checked. When unchecked it sets GONE
 * rather than INVISIBLE, so the space the view took collapses.
 */
package app.livingroom;

import android.view.View;
import android.widget.CompoundButton;

import com.facebook.facecast.restriction.FacecastAudienceDialogFragment;

public final class AudienceVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final FacecastAudienceDialogFragment fragment;

    public AudienceVisibilityListener(FacecastAudienceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.restrictionView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
