package app.livingroom;

import android.os.CountDownTimer;

import com.facebook.inspiration.music.models.MusicLyricsLineModel;

/**
 * Each tick shows the next lyric once the song position reaches its start minus 500 ms. Finishing
 * resets the controller.
 */
public final class LyricsCountdownTimer extends CountDownTimer {
    public final LipsyncLyricsController controller;
    public final int offsetMs;

    public LyricsCountdownTimer(LipsyncLyricsController lipsyncLyricsController, long j, long j2, int i) {
        super(j, j2);
        this.controller = lipsyncLyricsController;
        this.offsetMs = i;
    }

    @Override
    public void onFinish() {
        this.controller.reset();
    }

    @Override
    public void onTick(long j) {
        LipsyncLyricsController lipsyncLyricsController = this.controller;
        lipsyncLyricsController.remainingMs = j;
        // Song position is start - remaining + offset. With start 60000, remaining 58000 and
        // offset 0, the song is 2000 ms in.
        long j2 = (lipsyncLyricsController.playbackStartMs - j) + ((long) this.offsetMs);
        if (!ListUtils.isEmpty(lipsyncLyricsController.lyricsLines)) {
            // Past the last line nothing changes. At most one line advances per tick, so lines
            // under 500 ms apart appear late.
            if (lipsyncLyricsController.lineIndex < lipsyncLyricsController.lyricsLines.size()) {
                if (j2 >= ((MusicLyricsLineModel) lipsyncLyricsController.lyricsLines.get(lipsyncLyricsController.lineIndex)).startTimeMs - 500) {
                    lipsyncLyricsController.lyricsRenderer.clear();
                    lipsyncLyricsController.lyricsText.setText(((MusicLyricsLineModel) lipsyncLyricsController.lyricsLines.get(lipsyncLyricsController.lineIndex)).text);
                    if (lipsyncLyricsController.lyricsText.getVisibility() == 0) {
                        lipsyncLyricsController.lyricsRenderer.onDraw();
                    }
                    lipsyncLyricsController.lineIndex++;
                }
            }
        }
    }
}
