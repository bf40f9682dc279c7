/*
 * Full-screen live status plugin whose constructors all chain to the three-argument form. That
 * form boxes the style attribute for the superclass, then starts with the status hidden.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

/**
 * Full-screen live video status plugin whose status starts hidden.
 */
public class FullScreenLiveStatusView extends FullScreenLiveVideoStatusPlugin {
  public FullScreenLiveStatusView(final Context context) {
    this(context, null);
  }

  public FullScreenLiveStatusView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FullScreenLiveStatusView(
      final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, Integer.valueOf(defStyleAttr));
    // hide initially
    this.statusView.isShowing = false;
    // The argument 2 is the same value that the hide paths in LiveIndicatorHandler and
    // FullScreenStatusAnimator pass, so a new view starts in the same hidden state those paths
    // produce.
    this.statusView.visibilityLayout.animateChildVisibility(false, 2);
  }
}
