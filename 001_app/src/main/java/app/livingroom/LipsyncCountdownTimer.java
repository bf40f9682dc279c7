package app.livingroom;

import android.os.CountDownTimer;

/**
 * Counts down the seconds before a lipsync song on the music button's title, then starts the
 * song.
 */
public final class LipsyncCountdownTimer extends CountDownTimer {
    public final LipsyncPlugin plugin;

    public LipsyncCountdownTimer(LipsyncPlugin plugin, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.plugin = plugin;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ColorableButton title = ((FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.plugin.injectorScope)).titleText;
        if (title != null) {
            // Rounded up, so 4200 ms left shows 5.
            title.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public final void onFinish() {
        this.plugin.lipsyncButton.setMusicState(MusicState.PLAY);
        ((MusicPlayer) ServiceLocator.getService(0, 33692, this.plugin.injectorScope)).play();
    }
}
