package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

/**
 * The trivia game's terms step (binding 9351): the overlay it is shown in, for the video of the
 * game. The terms come from the game server, which this build does not reach, so loading them
 * reports a failure and the game goes on as its callback decides.
 */
public class GemTosController {
    public LithoView overlayView;
    public String videoId;

    public void loadTerms(LateJoinCallback callback) {
        callback.onFailure();
    }

    public void hideOverlay() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
    }
}
