package app.livingroom;

import android.os.CountDownTimer;

import android.view.View;
import com.facebook.inspiration.music.models.MusicLyricsLineModel;

/**
 * Advances the lyrics with the song: on each tick the line whose start, less the 500 ms lead, the
 * song has reached is drawn. The song position is the start offset plus the time run so far.
 */
public final class LyricsCountdownTimer extends CountDownTimer {
    private final LipsyncLyricsController controller;
    private final long totalMs;
    private final int startOffsetMs;

    public LyricsCountdownTimer(LipsyncLyricsController controller, long millisInFuture, long intervalMs, int startOffsetMs) {
        super(millisInFuture, intervalMs);
        this.controller = controller;
        this.totalMs = millisInFuture;
        this.startOffsetMs = startOffsetMs;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LipsyncLyricsController lyrics = this.controller;
        lyrics.remainingMs = millisUntilFinished;
        if (ListUtils.isEmpty(lyrics.lyricsLines)) {
            return;
        }
        long position = startOffsetMs + (totalMs - millisUntilFinished);
        int lastLine = lyrics.lyricsLines.size() - 1;
        while (lyrics.lineIndex < lastLine
                && position >= ((MusicLyricsLineModel) lyrics.lyricsLines.get(lyrics.lineIndex + 1)).startTimeMs - 500) {
            lyrics.lineIndex++;
        }
        if (lyrics.lineIndex < 0) {
            lyrics.lineIndex = 0;
        }
        lyrics.lyricsRenderer.line = ((MusicLyricsLineModel) lyrics.lyricsLines.get(lyrics.lineIndex)).text;
        if (lyrics.lyricsText.getVisibility() == View.VISIBLE) {
            lyrics.lyricsRenderer.onDraw();
        }
    }

    @Override
    public final void onFinish() {
        this.controller.reset();
    }
}
