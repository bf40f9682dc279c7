package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Runs when the lyrics start playing: they show unless the viewer turned them off with the lyrics
 * button, whose choice is kept in LYRICS_BUTTON_KEY.
 */
public final class LyricsPlaybackRunnable implements Runnable {
    public final LipsyncLyricsController controller;

    public LyricsPlaybackRunnable(LipsyncLyricsController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.get(1, 25872, controller.injector);
        controller.setLyricsVisible(prefs.getBoolean(LipsyncLyricsController.LYRICS_BUTTON_KEY, true));
    }
}
