package app.livingroom;

import android.content.res.Resources;
import android.view.View;

/**
 * Toggles the lyric text. It redraws only while the timer runs. The button style follows the
 * resulting visibility.
 */
public final class LyricsToggleClickListener implements View.OnClickListener {
    public final LipsyncLyricsController lyricsController;

    public LyricsToggleClickListener(LipsyncLyricsController lipsyncLyricsController) {
        this.lyricsController = lipsyncLyricsController;
    }

    @Override
    public void onClick(View view) {
        if (this.lyricsController.lyricsText.getVisibility() == 0) {
            ((FbTextView) this.lyricsController.lyricsText).setVisibility(8);
            this.lyricsController.lyricsRenderer.clear();
        } else {
            ((FbTextView) this.lyricsController.lyricsText).setVisibility(0);
            if ((this.lyricsController.lyricsTimer != null ? 1 : 0) != 0) {
                this.lyricsController.lyricsRenderer.onDraw();
            }
        }
        // Visibility is read after the toggle, so each click swaps between the two styles.
        Resources resources = this.lyricsController.toggleButton.getResources();
        if (this.lyricsController.lyricsText.getVisibility() == 0) {
            this.lyricsController.toggleButton.setBackgroundResource(2132148671);
            this.lyricsController.toggleButton.setGlyphColor(DrawableResolver2.resolveColor(resources, 2131099886, null));
            return;
        }
        this.lyricsController.toggleButton.setBackgroundResource(2132148670);
        this.lyricsController.toggleButton.setGlyphColor(DrawableResolver2.resolveColor(resources, 2131099846, null));
    }
}
