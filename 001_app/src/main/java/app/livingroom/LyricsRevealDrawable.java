/*
 * Draws a lyrics sticker that reveals the current line over time, either word by word from
 * per-word timings or segment by segment across the line's duration. onBoundsChange splits every
 * line into positioned WordSegments that fit the width. drawAt maps a playback offset to a line,
 * phase and progress held in RevealState, then draws that line's segments with a per-segment
 * alpha. draw uses the sticker's playback position, while getFrame renders into an offscreen
 * bitmap that exists only when the drawable is built with prerender set. Nothing is drawn until
 * bounds have been set, because lineSegments stays empty until then.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inspiration.music.models.MusicLyricsLineModel;
import com.facebook.inspiration.music.models.MusicLyricsLineWordOffsetsModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class LyricsRevealDrawable extends StickerDrawable implements FrameProvider {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.music.view.DynamicRevealLyricsStickerDrawable";
    /**
     * One list of WordSegments per lyrics line, in the same order as the model's lines; empty
     * until onBoundsChange runs.
     */
    public List lineSegments = Collections.emptyList();
    /**
     * Selects both the drawing branch in drawAt and how onBoundsChange splits each line into
     * words.
     */
    public boolean wordByWord = false;
    public final Context context;
    public final LyricsStickerModel lyricsModel;
    private final int intrinsicWidth;
    private final int intrinsicHeight;
    private final RevealState revealState;
    private final TextPaint textPaint;
    /**
     * Full opacity, 255, which each segment's alpha fraction multiplies.
     */
    private int alpha;
    public final TextMeasureHolder textMeasure;
    /**
     * Applied as a downward shift before drawing, so segment y positions are measured from this
     * offset below the top of the bounds.
     */
    private final int baselineOffset;
    /**
     * Set only when prerendering: getFrame wraps frame numbers by loopLength and then adds
     * startFrame.
     */
    private int startFrame;
    private int loopLength;
    /**
     * Offscreen target reused by every getFrame call; null unless prerendered, and null again
     * after recycle.
     */
    private Bitmap frameBitmap;
    private Canvas frameCanvas;

    public LyricsRevealDrawable(Context context, LyricsStickerModel lyricsModel, boolean prerender) {
        this.context = context;
        this.lyricsModel = lyricsModel;
        this.intrinsicWidth = this.context.getResources().getDimensionPixelSize(2132082839);
        this.intrinsicHeight = this.context.getResources().getDimensionPixelSize(2132082746);
        // Fade-in and extra padding of 0 and a fade-out of 500, in the same units as the lyric
        // offsets, feed the phase computation in drawAt.
        this.revealState = new RevealState(lyricsModel, 0, 0, 500);
        this.wordByWord = lyricsModel.wordRevealEnabled && lyricsModel.hasWordTimings;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.textPaint.setColor(lyricsModel.textColor);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), StringConstants5.getString(790)));
        this.alpha = Color.alpha(-1);
        // The measuring holder shares this paint, so the fitter sets its size temporarily and
        // restores it after each measurement.
        this.textMeasure = new TextMeasureHolder(this.textPaint);
        this.baselineOffset = (int) DensityConverter.dpToPx(context, 16F);
        if (prerender) {
            // Prerendering fixes the bounds at the intrinsic size, so segments are laid out for
            // that width and frames fill the whole bitmap.
            Rect frameBounds = new Rect(0, 0, this.getIntrinsicWidth(), this.getIntrinsicHeight());
            this.frameBitmap = Bitmap.createBitmap(frameBounds.right, frameBounds.bottom, Bitmap.Config.ARGB_8888);
            this.frameCanvas = new Canvas(this.frameBitmap);
            this.setBounds(frameBounds);
            LyricsLineData lyrics = lyricsModel.lyrics;
            this.loopLength = lyrics.duration;
            this.startFrame = lyrics.startOffset;
        }
    }

    /**
     * Computes the reveal state for offset, then draws the matching line's segments onto canvas
     * and restores the canvas. offset must be non-negative.
     */
    private void drawAt(Canvas canvas, int offset) {
        int segmentIndex = 0;
        Rect bounds = this.getBounds();
        canvas.save();
        canvas.translate(((float) bounds.left), ((float) (bounds.top + this.baselineOffset)));
        RevealState state = this.revealState;
        Preconditions.checkArgument(offset >= 0);
        ImmutableList lines = state.source.lyrics.lines;
        int currentLine;
        if (lines != null) {
            // Resume the search from the line found on the previous call when the offset has moved forward.
            int index = 0;
            if (RevealCursor.currentIndex >= 0 && RevealCursor.currentIndex < lines.size()
                    && offset > ((MusicLyricsLineModel) lines.get(RevealCursor.currentIndex)).startOffset) {
                index = RevealCursor.currentIndex;
            }

            // Scans forward and assumes start offsets ascend. An exact match stops on that line,
            // and a later start steps back one to the line already under way. Example: starts 0,
            // 2000, 5000 and offset 3000 end at index 1; an offset before the first start gives
            // -1.
            while (index < lines.size()) {
                int lineStart = ((MusicLyricsLineModel) lines.get(index)).startOffset;
                if (lineStart == offset) {
                    break;
                }

                if (offset < lineStart) {
                    index--;
                    break;
                }

                ++index;
            }

            // Running past the end means the offset is after the last line's start, so the last
            // line is chosen.
            if (index >= lines.size()) {
                index = lines.size() - 1;
            }

            RevealCursor.currentIndex = index;
            currentLine = Math.min(Math.max(0, index), lines.size() - 1);
        }
        else {
            currentLine = -1;
        }

        LyricsStickerModel model = state.source;
        // The last line, or an empty list where both sides are -1, counts as fully shown. Its
        // phase is FADE_OUT whenever a fade-out length is set.
        if (currentLine >= model.getLineCount() - 1) {
            state.lineIndex = model.getLineCount() - 1;
            state.phase = state.durationMs != 0 ? VisibilityState2.FADE_OUT : VisibilityState2.VISIBLE;
            state.progress = 1F;
        }
        else {
            state.lineIndex = currentLine;
            Preconditions.checkElementIndex(currentLine, model.getLineCount());
            int lineIndex = state.lineIndex;
            Preconditions.checkArgument(lineIndex >= 0 && lineIndex < model.getLineCount());
            int lineDuration;
            if (lineIndex == model.getLineCount() - 1) {
                lineDuration = Integer.MAX_VALUE;
            }
            else {
                int currentStart = model.getLineStartOffset(lineIndex);
                lineDuration = model.getLineStartOffset(lineIndex + 1) - currentStart;
            }

            // wordCount holds the line's duration, the next line's start minus this line's start.
            state.wordCount = lineDuration;
            int lineStart = model.getLineStartOffset(state.lineIndex);
            int lineLength = state.wordCount;
            int lineEnd = lineLength + lineStart;
            int fadeIn = state.leftPadding;
            int fadeOut = state.durationMs;
            // Shrink both fades proportionally when they don't fit into the line.
            float scale = Math.max(1F, ((float) (fadeIn + fadeOut + state.startOffset)) / lineLength);
            int scaledFadeIn = (int) (fadeIn / scale);
            int scaledFadeOut = (int) (fadeOut / scale);
            int elapsed = offset - lineStart;
            int fadeOutStart = lineEnd - scaledFadeOut;
            // Before the scaled fade-in ends the phase is FADE_IN, until the fade-out window it is
            // VISIBLE with progress across the middle, and after that it is FADE_OUT. Example: a
            // line from 2000 to 5000 at offset 3000 with fade-out 500 is VISIBLE with progress
            // (3000-2000)/(3000-500) = 0.4.
            if (elapsed < scaledFadeIn) {
                state.phase = VisibilityState2.FADE_IN;
                state.progress = ((float) elapsed) / scaledFadeIn;
            }
            else if (offset < fadeOutStart) {
                state.phase = VisibilityState2.VISIBLE;
                state.progress = ((float) (offset - (lineStart + scaledFadeIn))) / (lineEnd - lineStart - (scaledFadeOut + scaledFadeIn));
            }
            else {
                state.phase = VisibilityState2.FADE_OUT;
                state.progress = ((float) (offset - fadeOutStart)) / scaledFadeOut;
            }

            // Finds the word under the offset; word offsets are relative to the line start. Words
            // that have already ended are skipped. A gap before a word keeps the previous word
            // fully revealed. Inside a word, fraction is the elapsed share of that word, and a
            // zero-length word divides by 1. Example: with words at 0-400 and 500-900, line offset
            // 450 gives word 0 at 1.0, and 700 gives word 1 at 0.5.
            if (model.wordRevealEnabled && model.hasWordTimings) {
                WordRevealState wordState = state.wordRevealState;
                MusicLyricsLineModel line = (MusicLyricsLineModel) model.lyrics.lines.get(state.lineIndex);
                ImmutableList wordOffsets = line.wordOffsets;
                int lineOffset = offset - line.startOffset;
                wordState.fraction = 0F;
                wordState.wordIndex = 0;
                int wordTotal = wordOffsets.size();
                if (wordTotal != 0) {
                    int wordIndex = 0;
                    while (wordIndex < wordTotal) {
                        MusicLyricsLineWordOffsetsModel word = (MusicLyricsLineWordOffsetsModel) wordOffsets.get(wordIndex);
                        if (lineOffset > word.endOffset) {
                            ++wordIndex;
                            continue;
                        }

                        if (lineOffset < word.startOffset) {
                            if (wordIndex == 0) {
                                wordState.fraction = 0F;
                                wordState.wordIndex = 0;
                            }
                            else {
                                wordState.fraction = 1F;
                                wordState.wordIndex = wordIndex - 1;
                            }
                        }
                        else {
                            int wordDuration = word.endOffset - word.startOffset;
                            wordState.fraction = ((float) (lineOffset - word.startOffset)) / (wordDuration == 0 ? 1 : wordDuration);
                            wordState.wordIndex = wordIndex;
                        }

                        break;
                    }

                    // Every word has ended, so the last one is fully revealed.
                    if (wordIndex == wordTotal) {
                        wordState.fraction = 1F;
                        wordState.wordIndex = wordOffsets.size() - 1;
                    }
                }
            }
        }

        int visibleLine = this.revealState.lineIndex;
        // Skips drawing when bounds were never set or when the state index is -1.
        if (visibleLine >= 0 && visibleLine < this.lineSegments.size()) {
            Integer phase = this.revealState.phase;
            List segments = (List) this.lineSegments.get(visibleLine);
            // Segment i is word i, because onBoundsChange emits exactly one segment per word
            // offset, including empty words.
            if (this.wordByWord) {
                WordRevealState wordState = this.revealState.wordRevealState;
                boolean fadingOut = phase == VisibilityState2.FADE_OUT;
                int size = segments.size();
                for (; segmentIndex < size; segmentIndex++) {
                    WordSegment segment = (WordSegment) segments.get(segmentIndex);
                    float alphaFraction;
                    // During fade-out every word is drawn at full alpha.
                    if (fadingOut) {
                        alphaFraction = 1F;
                    }
                    else {
                        alphaFraction = 1F;
                        int currentWord = wordState.wordIndex;
                        if (segmentIndex > currentWord) {
                            alphaFraction = -1F;
                        }
                        else if (segmentIndex >= currentWord) {
                            // Doubling and clamping to 0..1 lets the current word reach full alpha
                            // halfway through its time. Earlier words stay at 1, and later words
                            // stop the loop.
                            float scaled = wordState.fraction * 2F;
                            float lower = Math.min(0F, 1F);
                            alphaFraction = Math.min(Math.max(0F, 1F), Math.max(lower, scaled));
                        }
                    }

                    // -1 marks the first word that is not revealed yet.
                    if (alphaFraction == -1F) {
                        break;
                    }

                    segment.draw(canvas, this.textPaint, ((int) (alphaFraction * this.alpha)));
                }
            }
            else {
                // Outside VISIBLE the whole line is shown, so both FADE_IN and FADE_OUT draw every
                // segment at full alpha.
                float revealProgress;
                if (phase == VisibilityState2.VISIBLE) {
                    revealProgress = this.revealState.progress;
                }
                else {
                    revealProgress = 1F;
                }

                int size = segments.size();
                for (; segmentIndex < size; segmentIndex++) {
                    WordSegment segment = (WordSegment) segments.get(segmentIndex);
                    // Each segment owns an equal slice of progress and fades in over the first
                    // half of that slice. Example: with four segments and progress 0.3, segment 0
                    // is full, segment 1 gets (0.3-0.25)/0.125 = 0.4, and segment 2 starts at 0.5
                    // and stops the loop.
                    float step = 1F / size;
                    float segmentStart = segmentIndex * step;
                    float alphaFraction;
                    if (revealProgress < segmentStart) {
                        alphaFraction = -1F;
                    }
                    else {
                        float ramp = 0F;
                        float span = segmentStart + step * 0.5F - segmentStart;
                        float range = 1F - 0F;
                        if (span != 0F) {
                            ramp = (revealProgress - segmentStart) / span;
                        }

                        float value = ramp * range + 0F;
                        float lower = Math.min(0F, 1F);
                        alphaFraction = Math.min(Math.max(0F, 1F), Math.max(lower, value));
                    }

                    if (alphaFraction == -1F) {
                        break;
                    }

                    segment.draw(canvas, this.textPaint, ((int) (alphaFraction * this.alpha)));
                }
            }
        }

        canvas.restore();
    }

    /**
     * Frees the offscreen bitmap; getFrame cannot be used afterwards, because it draws into that
     * bitmap.
     */
    @Override
    public void recycle() {
        if (this.frameBitmap != null) {
            this.frameBitmap.recycle();
            this.frameBitmap = null;
        }

        this.frameCanvas = null;
    }

    @Override
    public Bitmap getFrame(int frameNumber) {
        int position = frameNumber % this.loopLength + this.startFrame;
        this.frameBitmap.eraseColor(0);
        this.drawAt(this.frameCanvas, position);
        return this.frameBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawAt(canvas, super.playbackPosition);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    /**
     * Rebuilds every line's segments whenever the bounds change, because wrapping depends on the
     * width. One fitter is shared across lines, and its offsets and size cap are reset for each
     * line and each attempt.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = this.getBounds().width();
        Context fitterContext = this.context;
        TextMeasureHolder measureHolder = this.textMeasure;
        LyricsTextFitter fitter = new LyricsTextFitter(fitterContext, ((float) width), measureHolder);
        this.lineSegments = new ArrayList(this.lyricsModel.getLineCount());
        for (int i = 0; i < this.lyricsModel.getLineCount(); i++) {
            List segmentsByLine = this.lineSegments;
            LyricsStickerModel model = this.lyricsModel;
            Preconditions.checkArgument(i >= 0 && i < model.getLineCount());
            MusicLyricsLineModel line = (MusicLyricsLineModel) model.lyrics.lines.get(i);
            boolean wordTimed = this.wordByWord;
            String text = line.text;
            ArrayList segments = new ArrayList();
            // Null or empty text adds an empty list, keeping lineSegments aligned with line
            // indexes.
            if (text != null) {
                int textLength = TextLengthUtil.length(text);
                if (textLength != 0) {
                    fitter.text = text;
                    List<String> words = new ArrayList<>();
                    if (wordTimed) {
                        ImmutableList wordOffsets = line.wordOffsets;
                        Preconditions.checkNotNull(wordOffsets);
                        for (int wordIndex = 0; wordIndex < wordOffsets.size(); wordIndex++) {
                            MusicLyricsLineWordOffsetsModel word = (MusicLyricsLineWordOffsetsModel) wordOffsets.get(wordIndex);
                            int startIndex = word.startIndex;
                            int endIndex = word.endIndex;
                            // The indices must form a range inside the text; otherwise this throws
                            // with the offending values in the message.
                            Preconditions.checkArgument(startIndex <= endIndex && endIndex <= textLength,
                                    StringFormatUtil.formatStrLocaleSafe("bad wordOffsets indices: startIdx: %d, endIdx: %d, phraseText (len:%d): '%s'",
                                    Integer.valueOf(startIndex), Integer.valueOf(endIndex), Integer.valueOf(textLength), text));
                            // An empty word still adds an entry, so word and segment indexes stay
                            // aligned.
                            if (startIndex == endIndex) {
                                words.add("");
                            }
                            else {
                                words.add(text.substring(startIndex, endIndex));
                            }
                        }
                    }
                    else {
                        // Without word timings, the text is upper-cased in the default locale and
                        // split on single spaces.
                        Collections.addAll(words, TextUtils.split(text.toUpperCase(Locale.getDefault()), " "));
                    }

                    if (!words.isEmpty()) {
                        // Seeding with the text's hash makes the random size choices repeat for
                        // the same text on every bounds change; retries continue the same
                        // sequence.
                        fitter.random = new Random(text.hashCode());
                        // lineCount caps the random size index used for wrapped lines, and it
                        // starts at the largest index, 3.
                        fitter.lineCount = fitter.sizeSteps.length - 1;
                        // Lay the words out again with a smaller size limit until they fit the height.
                        do {
                            fitter.yOffset = 0F;
                            fitter.xOffset = 0F;
                            // The first word starts at the largest or second-largest size, stepped
                            // down by fitSizeIndex until it fits the width.
                            fitter.sizeIndex = LyricsTextFitter.fitSizeIndex(fitter, words.get(0), fitter.sizeCount - 1 - fitter.random.nextInt(2), -1);
                            for (String word : words) {
                                boolean wrap = false;
                                float lineWidth = fitter.xOffset;
                                // Wraps when the line already has text and a space plus this word,
                                // measured at the current size, would exceed maxWidth.
                                if (lineWidth != 0F && lineWidth + LyricsTextFitter.measureWidth(fitter, StringConcat.concat(" ", word)) > fitter.maxWidth) {
                                    wrap = true;
                                }

                                if (wrap) {
                                    fitter.yOffset += fitter.sizeSteps[fitter.sizeIndex].lineHeight + fitter.margin;
                                    // A wrapped line moves down by the previous size's line height
                                    // plus the margin. It then picks a random size up to lineCount
                                    // and never reuses the previous line's index, except index 0.
                                    fitter.sizeIndex = LyricsTextFitter.fitSizeIndex(fitter, word, fitter.random.nextInt(fitter.lineCount + 1), fitter.sizeIndex);
                                    fitter.xOffset = 0F;
                                }

                                float x = fitter.xOffset;
                                // Words after the first on a line carry a leading space, so their
                                // measured widths include the gap.
                                if (x != 0F) {
                                    word = StringConcat.concat(" ", word);
                                }

                                TextSizeStep step = fitter.sizeSteps[fitter.sizeIndex];
                                segments.add(new WordSegment(step.textSize, step.lineHeight, x, fitter.yOffset, word));
                                fitter.xOffset = x + LyricsTextFitter.measureWidth(fitter, word);
                            }

                            // If the total height exceeds the fitter's width, segments are cleared
                            // and lineCount drops by one, so the retry picks smaller sizes for
                            // wrapped lines. Once lineCount is 0 the last layout is kept, which
                            // ends the loop.
                            if ((fitter.yOffset += fitter.sizeSteps[fitter.sizeIndex].lineHeight) > fitter.width) {
                                int maxSizeIndex = fitter.lineCount;
                                if (maxSizeIndex != 0) {
                                    segments.clear();
                                    maxSizeIndex--;
                                    fitter.lineCount = maxSizeIndex;
                                }
                            }
                        } while (segments.isEmpty());
                    }
                }
            }

            segmentsByLine.add(segments);
        }
    }
}
