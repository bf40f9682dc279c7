package app.livingroom;

import android.view.View;

/**
 * A tap on the end screen's privacy picker means the broadcaster wants the privacy it shows: the
 * video's privacy is updated to it when the video is posted.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final LiveEndScreenView screen;

    public PrivacyClickListener(LiveEndScreenView screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.shouldUpdatePrivacy = true;
    }
}
