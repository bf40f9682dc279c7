package app.livingroom;

import android.view.View;

/** The end screen's share button: leaves the end screen with the broadcast shared. */
public final class EndScreenShareClickListener implements View.OnClickListener {
    public final LiveEndScreenView owner;

    public EndScreenShareClickListener(LiveEndScreenView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LiveEndScreenView.updateState(this.owner, IntConstants.FOUR);
    }
}
