/*
 * Looks up the title, body and action views of a wave CTA once, then gives the root a rounded
 * rectangle background filled and stroked with theme-resolved colors.
 */
package app.livingroom;

import android.content.res.Resources;
import android.view.View;

/**
 * Holds the views of a wave CTA and gives it a rounded, stroked background.
 */
public final class LiveWaveEventCtaLayout {
  public final View titleView;
  public final View bodyView;
  public final View actionView;
  public final View rootView;

  public LiveWaveEventCtaLayout(View rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.wave_cta_title);
    this.bodyView = rootView.findViewById(R.id.wave_cta_body);
    this.actionView = rootView.findViewById(R.id.wave_cta_action);
    int backgroundColor;

    RoundedStrokeDrawable2 d = new RoundedStrokeDrawable2();
    Resources res = rootView.getResources();
    d.cornerRadius = res.getDimensionPixelOffset(R.dimen.space_1x);
    // Assigning cornerRadius alone does not reshape the drawable; this call turns its default oval
    // into a rectangle with that radius on all four corners.
    RoundedStrokeDrawable2.applyCornerRadii(d);
    backgroundColor = ColorResolver2.resolve(rootView.getContext(), ColorToken.fillColor);
    d.shape.setColor(backgroundColor);
    backgroundColor = d.strokeColor = ColorResolver2.resolve(rootView.getContext(), ColorToken.strokeColor);
    d.shape.setStroke(d.strokeWidth, backgroundColor);
    // The stroke that is drawn uses the hairline width and the resolved stroke color, both kept on
    // the drawable's fields.
    int strokeWidth = d.strokeWidth = res.getDimensionPixelOffset(R.dimen.hairline_border_width);
    d.shape.setStroke(strokeWidth, d.strokeColor);
    rootView.setBackgroundDrawable(d);
  }
}
