/*
 * A LinearLayout that, while forceSquare is true, measures its height with the same spec as its
 * width, so an exact 1080 px width yields a 1080 px height; when the flag is false it measures
 * normally.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForceSquareLinearLayout extends LinearLayout {

  public boolean forceSquare;

  public ForceSquareLinearLayout(Context context) {
    this(context, null);
  }

  public ForceSquareLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ForceSquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    forceSquare = false;
  }


  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, forceSquare ? widthMeasureSpec : heightMeasureSpec);
  }

  /**
   * Only stores the flag and does not request a layout itself.
   */
  public void setForceSquare(boolean forceSquare) {
    this.forceSquare = forceSquare;
  }
}
