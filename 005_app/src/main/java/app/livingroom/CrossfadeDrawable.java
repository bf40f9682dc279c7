/*
 * Draws one of exactly two drawables and animates a switch between them: the outgoing one fades
 * and shrinks while the incoming one fades in and grows, with a half-turn rotation whose side
 * depends on direction. startTransition records start and end uptimes and a direction. Each draw
 * recomputes progress from the clock and requests another frame until progress reaches 1, when
 * advanceIndex makes the target current. Calling startTransition mid-animation retimes the running
 * transition instead of restarting it.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

public final class CrossfadeDrawable extends MultiDrawableBase {
    private long endTime;
    private float progress;
    private long startTime;
    private Integer transitionState;
    private int currentIndex;
    private int direction;

    public CrossfadeDrawable(Drawable[] drawableArr) {
        super(drawableArr);
        this.transitionState = VisibilityState2.IDLE;
        this.currentIndex = 0;
        this.direction = 1;
        this.progress = 0.0f;
        int length = drawableArr.length;
        // The index arithmetic and the direction values 1 and -1 assume two children.
        Preconditions.checkArgument(length == 2, "Only supports toggling 2 drawables");
        for (Drawable drawable : drawableArr) {
            // Filtering and anti-aliasing smooth the bitmaps while draw scales and rotates them.
            drawable.setFilterBitmap(true);
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).setAntiAlias(true);
            }
        }
    }

    private void advanceIndex() {
        if (this.transitionState == VisibilityState2.TRANSITIONING) {
            this.transitionState = VisibilityState2.IDLE;
            // Adding length before the modulo keeps the index non-negative for direction -1: from
            // index 0, (2 + 0 - 1) % 2 = 1.
            this.currentIndex = (super.drawables.length + (this.currentIndex + this.direction)) % super.drawables.length;
        }
    }

    public static void startTransition(CrossfadeDrawable crossfade, int durationMs, int newDirection) {
        long elapsed = SystemClock.uptimeMillis();
        // Only a transition still before its endTime is retimed; an expired one is settled through
        // advanceIndex first.
        if (crossfade.transitionState != VisibilityState2.IDLE && elapsed <= crossfade.endTime) {
            int length = crossfade.drawables.length;
            int nextIndex = (crossfade.currentIndex + crossfade.direction + length) % length;
            float fractionRemaining;
            // If newDirection names the index being faded to, the remaining time is scaled by what
            // is left: progress 0.4 with durationMs 500 gives endTime now+300 and startTime
            // now-200, so draw resumes at 0.4. Otherwise roles swap: progress 0.3 becomes 0.7, the
            // target becomes current and 0.3 of the duration remains.
            if (nextIndex == newDirection) {
                fractionRemaining = 1.0f - crossfade.progress;
            } else {
                crossfade.progress = 1.0f - crossfade.progress;
                crossfade.currentIndex = nextIndex;
                fractionRemaining = 1.0f - crossfade.progress;
            }
            crossfade.endTime = (long) (((float) durationMs) * fractionRemaining + elapsed);
        } else {
            if (crossfade.transitionState != VisibilityState2.IDLE) {
                crossfade.advanceIndex();
            }
            // Nothing animates when the requested index is already current.
            if (newDirection == crossfade.currentIndex) {
                return;
            }
            crossfade.progress = 0.0f;
            crossfade.endTime = elapsed + ((long) durationMs);
        }
        // Any value other than 1 is treated as direction -1.
        crossfade.direction = newDirection == 1 ? 1 : -1;
        // startTime is back-dated from endTime so draw's clock-based progress continues from the
        // retimed point.
        crossfade.startTime = crossfade.endTime - ((long) durationMs);
        crossfade.transitionState = VisibilityState2.TRANSITIONING;
        crossfade.invalidateSelf();
    }

    public final void draw(Canvas canvas) {
        boolean finished;
        // Progress comes from uptime on every frame rather than stored increments, and is clamped
        // at 1 so alpha never goes past 255.
        if (this.transitionState.intValue() == 0 && this.startTime >= 0) {
            this.progress = ((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) (this.endTime - this.startTime));
            finished = this.progress >= 1.0f;
            this.progress = Math.min(this.progress, 1.0f);
        } else {
            finished = true;
        }

        // Once finished, only the current drawable is drawn at full opacity and no new frame is
        // requested, which ends the animation loop.
        if (finished) {
            advanceIndex();
            Drawable selectedDrawable = getDrawable(this.currentIndex);
            selectedDrawable.setAlpha(255);
            if (selectedDrawable != null) {
                selectedDrawable.draw(canvas);
            }
            return;
        }
        Drawable currentDrawable = getDrawable(this.currentIndex);
        Drawable nextDrawable = getDrawable((this.currentIndex + this.direction + super.drawables.length) % super.drawables.length);
        if (currentDrawable != null && nextDrawable != null) {
            // At progress 0.25 alpha is 63, so the current drawable draws at 192 and scale 0.75,
            // and the next at 63 and scale 0.25.
            int alpha = (int) (255.0f * this.progress);
            float centerX = getBounds().exactCenterX();
            float centerY = getBounds().exactCenterY();
            currentDrawable.setAlpha(255 - alpha);
            nextDrawable.setAlpha(alpha);
            int saveCount = canvas.save();
            // Direction -1 turns the outgoing drawable toward -180 degrees; direction 1 instead
            // turns the incoming one from -180 back to 0.
            if (this.direction == -1) {
                canvas.rotate(this.progress * -180.0f, centerX, centerY);
            }
            float currentScale = 1.0f - this.progress;
            canvas.scale(currentScale, currentScale, centerX, centerY);
            currentDrawable.draw(canvas);
            // Restoring to the saved count undoes the first rotate and scale before the second
            // drawable is transformed.
            canvas.restoreToCount(saveCount);
            canvas.save();
            if (this.direction == 1) {
                canvas.rotate((1.0f - this.progress) * -180.0f, centerX, centerY);
            }
            canvas.scale(this.progress, this.progress, centerX, centerY);
            nextDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
            // Requests the next frame so progress keeps advancing until finished.
            invalidateSelf();
        }
    }
}
