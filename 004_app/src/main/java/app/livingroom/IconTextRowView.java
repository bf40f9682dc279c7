/*
 * Inflates a layout with two rows of icon and label views. Only the bottom row is set up here: its
 * icon gets a drawable tinted with the tertiary text colour, and its label gets fixed text in that
 * same colour.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two icon rows; the bottom row gets a tinted icon and a fixed label.
 */

public class IconTextRowView extends SegmentedLayout {
  public DrawableResolver drawableFactory;
  private LinearLayout topRow;
  private ColorableButton label;
  private LinearLayout bottomRow;

  public IconTextRowView(Context context) {
    super(context);
    initViews();
  }

  public IconTextRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    drawableFactory = DrawableResolver.getInstance(ServiceLocator.get(getContext()));
    setContentView(2132214311);
    // Both rows hold children with the same ids, so each lookup runs inside one row rather than
    // across the whole view.
    this.topRow = (LinearLayout) ViewFinder2.find(this, 2131298408);
    this.topRow.findViewById(2131298412);
    this.topRow.findViewById(2131298414);
    this.bottomRow = (LinearLayout) ViewFinder2.find(this, 2131298409);
    // The icon is taken from the bottom row, and the tint is resolved from the icon's own context.
    DrawableImageView icon = bottomRow.findViewById(2131298412);
    icon.setImageDrawable(
        drawableFactory.getDrawable(2132149739, ColorResolver2.resolve(icon.getContext(), ColorToken.TERTIARY_TEXT_FIX_ME)));
    this.label = (ColorableButton) bottomRow.findViewById(2131298414);
    this.label.setText(getResources().getString(2131823960));
    this.label.setTextColor(ColorResolver2.resolve(this.label.getContext(), ColorToken.TERTIARY_TEXT_FIX_ME));
  }
}
