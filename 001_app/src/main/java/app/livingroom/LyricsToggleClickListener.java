package app.livingroom;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The lyrics button: hides the lyric line or shows it again, and keeps the choice for later
 * broadcasts. The button itself stays.
 */
public final class LyricsToggleClickListener implements View.OnClickListener {
    public final LipsyncLyricsController controller;

    public LyricsToggleClickListener(LipsyncLyricsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LipsyncLyricsController lyrics = this.controller;
        boolean show = lyrics.lyricsText.getVisibility() != View.VISIBLE;
        lyrics.lyricsText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && lyrics.lyricsTimer != null) {
            lyrics.lyricsRenderer.onDraw();
        }
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.get(1, 25872, lyrics.injector);
        prefs.edit().putBoolean(LipsyncLyricsController.LYRICS_BUTTON_KEY, show).apply();
    }
}
