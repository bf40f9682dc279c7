package app.livingroom;

import android.view.View;

/**
 * The end screen's dismiss button beside the recording's action: the viewer turns the recording
 * down, so both buttons hide and the recording is no longer offered.
 */
public final class DvrDismissClickListener implements View.OnClickListener {
    public final LiveEndScreenView owner;

    public DvrDismissClickListener(LiveEndScreenView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.dvrActionButton != null) {
            this.owner.dvrActionButton.setVisibility(View.GONE);
        }
        if (this.owner.dismissButton != null) {
            this.owner.dismissButton.setVisibility(View.GONE);
        }
    }
}
