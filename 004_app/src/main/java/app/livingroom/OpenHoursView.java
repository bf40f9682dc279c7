/*
 * Lays out open hours as a primary line and an optional secondary line. The constructor sets
 * padding, background, content and divider styling. setHours fills text, colour and visibility.
 * onMeasure first measures the lines side by side with a divider and, if either line wraps,
 * measures again stacked without dividers.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.google.common.base.Preconditions;

/** OpenHoursView displays open hours with an optional secondary line. */
public final class OpenHoursView extends SegmentedLayout {
  private final int verticalPadding;
  private final int horizontalPadding;
  private ColorableButton primaryText;
  private ColorableButton secondaryText;

  public OpenHoursView(Context context) {
    super(context);

    Resources resources = getResources();
    this.verticalPadding = resources.getDimensionPixelSize(2132083005);
    this.horizontalPadding = resources.getDimensionPixelSize(2132082891);
    ViewBackgrounds.setBackground(this, resources.getDrawable(2132150669));

    // Content is inflated before the two text views are looked up inside it.
    setContentView(2132215231);
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

    this.primaryText = (ColorableButton) ViewFinder2.find(this, 2131301987);
    this.secondaryText = (ColorableButton) ViewFinder2.find(this, 2131301988);

    setSegmentedDivider(new ColorDrawable(resources.getColor(2131100107)));
    setSegmentedDividerThickness(resources.getDimensionPixelSize(2132082722));
    setSegmentedDividerPadding(verticalPadding);
  }

  public final void setHours(
      String primaryText,
      String secondaryText,
      GraphQLPageOpenHoursDisplayDecisionEnum displayDecision) {
    Resources resources = getResources();
    this.primaryText.setText(primaryText);
    // Ordinals 1, 2 and 3 each pick a text colour; any other value fails checkState and throws
    // IllegalStateException.
    switch (displayDecision.ordinal()) {
      case 1:
        this.primaryText.setTextColor(resources.getColor(2131100283));
        break;
      case 2:
        this.primaryText.setTextColor(resources.getColor(2131099872));
        break;
      case 3:
        this.primaryText.setTextColor(resources.getColor(2131100509));
        break;
      default:
        Preconditions.checkState(
            false, "This shouldn't be hit as the calling part definition ensures it");
    }
    // A null secondary text hides its view with GONE, so it takes no space and the stacked layout
    // is never chosen.
    if (secondaryText != null) {
      this.secondaryText.setVisibility(VISIBLE);
      this.secondaryText.setText(secondaryText);
    } else {
      this.secondaryText.setVisibility(GONE);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Each pass restores orientation 0 with dividers, because a previous pass may have left the
    // view stacked.
    setOrientation(0);
    setShowSegmentedDividers(2);

    // Horizontal padding goes only on the sides facing the divider, spacing both lines away from
    // it.
    primaryText.setPadding(0, verticalPadding, horizontalPadding, verticalPadding);
    secondaryText.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Line counts are known only after measuring, so the wrap check must follow the first
    // super.onMeasure.
    if (secondaryText.getVisibility() == VISIBLE
        && (primaryText.getLineCount() > 1 || secondaryText.getLineCount() > 1)) {
      // If more than one line is needed, we switch the orientation to vertical
      // and re-measure
      setOrientation(1);
      setShowSegmentedDividers(0);
      // Stacked lines keep vertical padding only above the first and below the second, with no
      // horizontal padding.
      primaryText.setPadding(0, verticalPadding, 0, 0);
      secondaryText.setPadding(0, 0, 0, verticalPadding);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
