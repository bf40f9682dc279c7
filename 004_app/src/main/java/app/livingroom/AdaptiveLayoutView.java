/*
 * Hands this view and the incoming height measure spec to a ComposerConfig, built from the service
 * locator, before the inherited measuring runs on every layout pass.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class AdaptiveLayoutView extends SegmentedLayout {

  public ComposerConfig config = ComposerConfig.of(ServiceLocator.get(getContext()));

  public AdaptiveLayoutView(Context context) {
    super(context);
  }

  public AdaptiveLayoutView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The config sees the height spec before the parent measures, so anything it changes takes
    // effect in this same pass.
    config.readConfig(this, heightMeasureSpec);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
