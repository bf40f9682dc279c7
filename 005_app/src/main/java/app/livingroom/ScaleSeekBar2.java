/*
 * A ProgressBar whose thumb follows touch and whose track is inset by half the thumb width at each
 * end. A touch turns the x position into a fraction and sets progress to fraction × max.
 * updateThumbPosition then moves the thumb, stores fraction and thumbOffset, finds the scale
 * interval around the fraction and reports it to the listener; lifting the finger also sends
 * onScaleReleased. onDraw re-fits the track, draws scale marks to the right of the thumb and then
 * draws the thumb. trackInset comes only from setThumbDrawable, so layout, touch and drawing all
 * read the value set there.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ProgressBar;

import com.facebook.payments.dcp.ui.ScaleSeekBar$SavedState;

/**
 * A seekbar that lets you move the position of a thumb while drawing "scales" at specified
 * intervals along the bar's track.
 */
public class ScaleSeekBar2 extends ProgressBar {

  public Drawable thumbDrawable;
  /**
   * Thumb position along the track, from 0 to 1; it is the only value onSaveInstanceState writes.
   */
  public float fraction;
  /**
   * Half the thumb's intrinsic width, used as both the left and right track margins.
   */
  public int trackInset;
  /**
   * Left edge of the thumb in pixels; onDraw draws only the marks to its right.
   */
  public int thumbOffset;
  public ScaleChangeListener progressChangeListener;
  private Drawable progressDrawable;
  public Drawable scaleDrawable;
  public int lowerScaleIndex;
  public int numOfScales;
  public int upperScaleIndex;

  /**
   * Centres the taller drawable in the padded height and the shorter one inside it. For example,
   * height 40, no padding, thumb 20 and track 4 give thumbTop = (40 - 20) >> 1 = 10 and
   * progressTop = 10 + ((20 - 4) >> 1) = 18.
   */
  private void layoutDrawables(int height) {
    final Drawable thumb = thumbDrawable;
    final Drawable progress = progressDrawable;
    final int progressHeight = progress == null ? 0 : progress.getIntrinsicHeight();
    final int thumbHeight = thumb == null ? 0 : thumb.getIntrinsicHeight();

    int progressTop;
    int thumbTop;

    final int available = height - getPaddingTop() - getPaddingBottom();
    if (thumbHeight > progressHeight) {
      thumbTop = (available - thumbHeight) >> 1;
      progressTop = thumbTop + ((thumbHeight - progressHeight) >> 1);
    } else {
      progressTop = (available - progressHeight) >> 1;
      thumbTop = progressTop + ((progressHeight - thumbHeight) >> 1);
    }

    if (progress != null) {
      progress.setBounds(
          trackInset,
          progressTop,
          getTrackRight(),
          progressTop + progressHeight);
    }

    if (thumb != null) {
      // Passes thumbTop explicitly so the thumb height comes from its intrinsic size.
      updateThumbPosition(this, thumb, fraction, thumbTop);
    }
  }

  /**
   * Clamps x to the track and maps it to a fraction. For example, width 200 and inset 10 give a
   * track from 10 to 190, and x = 100 gives 90 / 180 = 0.5.
   */
  private void moveThumbTo(final MotionEvent event) {
    int x = Math.round(event.getX());

    int drawableWidth = getTrackRight() - trackInset;

    float fraction;
    if (x < trackInset) {
      fraction = 0.0F;
    } else if (x > getTrackRight()) {
      fraction = 1.0F;
    } else {
      fraction = (float) (x - trackInset) / drawableWidth;
    }

    setProgress(Math.round(fraction * getMax()));

    if (thumbDrawable != null) {
      // Integer.MIN_VALUE tells updateThumbPosition to keep the thumb's current vertical bounds.
      updateThumbPosition(this, thumbDrawable, fraction, Integer.MIN_VALUE);
    }
  }

  public static void updateThumbPosition(
      ScaleSeekBar2 seekBar,
      Drawable drawable,
      float fraction,
      int top) {

    final int drawableWidth = Math.max(0, seekBar.getTrackRight() - seekBar.trackInset);
    int thumbWidth = drawable.getIntrinsicWidth();

    int thumbHeight = drawable.getIntrinsicHeight();
    // The position is rounded to the nearest pixel. Because trackInset is half the thumb width, a
    // thumb at thumbLeft is centred, to within a pixel, at trackInset + thumbLeft, directly over
    // the touch point.
    int thumbLeft = (int) (drawableWidth * fraction + 0.5f);
    int bottom;
    if (top == Integer.MIN_VALUE) {
      Rect bounds = drawable.getBounds();
      top = bounds.top;
      bottom = bounds.bottom;
    } else {
      bottom = top + thumbHeight;
    }

    drawable.setBounds(thumbLeft, top, thumbLeft + thumbWidth, bottom);
    seekBar.fraction = fraction;
    seekBar.thumbOffset = thumbLeft;

    int lowerI = 0;
    int upperI = 0;

    int numOfScales = seekBar.numOfScales;
    if (numOfScales > 0) {
      // Each tick i sits at i × step. While the fraction is at or past a tick, lower becomes i and
      // upper becomes i + 1, and an exact hit sets both to i. For example, 4 scales and fraction
      // 0.6 give lower 2 and upper 3, fraction 0.5 gives 2 and 2, and fraction 1.0 gives 3 and 4.
      float step = 1 / (float) numOfScales;
      for (int i = 0; i < numOfScales; i++) {
        if (fraction < i * step) {
          break;
        }
        lowerI = i;
        upperI = i + 1;
        if (fraction == i * step) {
          upperI = i;
        }
      }
      seekBar.lowerScaleIndex = lowerI;
      seekBar.upperScaleIndex = upperI;
    }

    // With no scales the indices keep their earlier values, and those stored values are what the
    // listener receives.
    lowerI = seekBar.lowerScaleIndex;
    upperI = seekBar.upperScaleIndex;

    // Runs on every thumb update, including layout and state restore, not only on user drags.
    ScaleChangeListener progressChangeListener = seekBar.progressChangeListener;
    if (progressChangeListener != null) {
      progressChangeListener.onScaleDragged(fraction, lowerI, upperI);
    }
  }

  private int getTrackLeft() {
    return trackInset;
  }

  private int getTrackOffset() {
    return trackInset;
  }

  /**
   * The track ends trackInset pixels before the right edge of the view.
   */
  private int getTrackRight() {
    return getWidth() - trackInset;
  }

  public Drawable getThumbDrawable() {
    return this.thumbDrawable;
  }

  @Override
  public final synchronized void onDraw(Canvas canvas) {
    if (progressDrawable != null) {
      Rect bounds = progressDrawable.getBounds();
      // Re-applies the inset horizontal bounds before the superclass draws the track, keeping its
      // vertical bounds.
      progressDrawable.setBounds(trackInset, bounds.top, getTrackRight(), bounds.bottom);
    }
    super.onDraw(canvas);

    // Marks need at least two scales; one interval draws nothing.
    if (scaleDrawable != null && numOfScales > 1) {

      int intrinsicWidth = scaleDrawable.getIntrinsicWidth();
      int intrinsicHeight = scaleDrawable.getIntrinsicHeight();

      // Centres the mark on the origin, using a half-size of 1 when the intrinsic size is unknown
      // (negative).
      int left = intrinsicWidth < 0 ? 1 : intrinsicWidth >> 1;
      int top = intrinsicHeight < 0 ? 1 : intrinsicHeight >> 1;
      scaleDrawable.setBounds(-left, -top, left, top);

      // Draws numOfScales + 1 evenly spaced positions from the start of the track to its end,
      // skipping any at or left of the thumb. For example, a 180 px track with 4 scales gives
      // marks 45 px apart, and thumbOffset 90 draws only those at 135 and 180.
      float width = (float) (getTrackRight() - trackInset) / (float) numOfScales;
      float tx = 0;

      int save = canvas.save();
      canvas.translate((float) this.trackInset, (float) getHeight() / 2.0F);
      for (int i = 0; i <= numOfScales; i++) {
        if (tx > thumbOffset) {
          scaleDrawable.draw(canvas);
        }
        canvas.translate(width, 0.0F);
        tx += width;
      }
      canvas.restoreToCount(save);
    }


    if (thumbDrawable != null) {
      // The thumb is drawn last so it sits above the track and the marks, shifted down by the top
      // padding.
      final int count = canvas.save();
      final int paddingTop = getPaddingTop();
      canvas.translate(0, paddingTop);
      thumbDrawable.draw(canvas);
      canvas.restoreToCount(count);
    }
  }

  /**
   * The desired width is the track's intrinsic width. The desired height is the taller of thumb
   * and track plus vertical padding, and it is set only when a progress drawable exists; otherwise
   * both desired sizes stay 0.
   */
  @Override
  public final synchronized void onMeasure(int paramInt1, int paramInt2) {
    Drawable td = this.thumbDrawable;
    int dh = 0;
    if (td != null) {
      dh = td.getIntrinsicHeight();
    }

    int dw = 0;
    int d = 0;
    Drawable pd = this.progressDrawable;
    if (pd != null) {
      dw = pd.getIntrinsicWidth();
      d = pd.getIntrinsicHeight();
      d = Math.max(dh, d);
      d = d + getPaddingTop() + getPaddingBottom();
    }
    setMeasuredDimension(resolveSizeAndState(dw, paramInt1, 0), resolveSizeAndState(d, paramInt2, 0));
  }

  /**
   * The Parcelable must be the saved state written by onSaveInstanceState, or the cast fails. The
   * superclass restores progress, and the stored fraction repositions the thumb while keeping its
   * vertical bounds.
   */
  @Override
  public final void onRestoreInstanceState(Parcelable paramParcelable) {
    ScaleSeekBar$SavedState scaleSeekBar$SavedState = (ScaleSeekBar$SavedState) paramParcelable;
    super.onRestoreInstanceState(scaleSeekBar$SavedState.getSuperState());
    Drawable drawable = this.thumbDrawable;
    if (drawable != null) {
      updateThumbPosition(this, drawable, scaleSeekBar$SavedState.fraction, Integer.MIN_VALUE);
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();
    ScaleSeekBar$SavedState savedState = new ScaleSeekBar$SavedState(parcelable);
    savedState.fraction = fraction;
    return savedState;
  }

  /**
   * Re-lays out both drawables for the new height, which is how the first thumb set before layout
   * gets its bounds.
   */
  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.layoutDrawables(h);
  }

  /**
   * A disabled bar consumes nothing. Actions 0, 1 and 2 are MotionEvent down, up and move. Any
   * other action is ignored but still reported as handled.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction()) {
      case 0:
        if (this.thumbDrawable != null) {
          invalidate();
        }
        this.moveThumbTo(event);
        ViewParent viewParent = this.getParent();
        if (viewParent != null) {
          // Asks the parent not to intercept the touch on press, so a scrolling container does not
          // take over the drag.
          viewParent.requestDisallowInterceptTouchEvent(true);
        }
        break;
      case 1:
        this.moveThumbTo(event);
        ScaleChangeListener progressChangeListener = this.progressChangeListener;
        if (progressChangeListener != null) {
          // Reports the release after moveThumbTo has refreshed the fraction and indices for the
          // final position.
          progressChangeListener.onScaleReleased(fraction, lowerScaleIndex, upperScaleIndex);
        }
        break;
      case 2:
        this.moveThumbTo(event);
        break;
    }
    return true;
  }

  /**
   * Nothing is recomputed or redrawn here; the new count applies on the next thumb update and
   * draw.
   */
  public void setNumOfScales(int numOfScales) {
    this.numOfScales = numOfScales;
  }

  public void setOnProgressChangeListener(ScaleChangeListener progressChangeListener) {
    this.progressChangeListener = progressChangeListener;
  }

  @Override
  public void setProgressDrawable(Drawable progressDrawable) {
    super.setProgressDrawable(progressDrawable);
    this.progressDrawable = progressDrawable;
  }

  public void setScaleDrawable(Drawable scaleDrawable) {
    this.scaleDrawable = scaleDrawable;
  }

  /**
   * A new thumb sets trackInset to half its width, e.g. 24 px gives 12; a null thumb leaves the
   * old inset in place. Re-layout runs only when a different thumb replaces an existing one,
   * because the first thumb is laid out by onSizeChanged.
   */
  public void setThumbDrawable(Drawable thumbDrawable) {
    boolean updateDrawables = false;
    Drawable curDrawable = this.thumbDrawable;
    if ((curDrawable != null) && (thumbDrawable != curDrawable)) {
      updateDrawables = true;
    }
    if (thumbDrawable != null) {
      this.trackInset = (thumbDrawable.getIntrinsicWidth() >> 1);
    }

    this.thumbDrawable = thumbDrawable;
    if (updateDrawables) {
      layoutDrawables(getHeight());
    }
  }

  public ScaleSeekBar2(Context paramContext) {
    super(paramContext);
  }

  public ScaleSeekBar2(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }

  public ScaleSeekBar2(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
  }
}
