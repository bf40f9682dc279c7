/*
 * Controller over a tray view that turns hide or show requests into visibility state events,
 * posting an event only when the hidden flag actually changes.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

public final class LiveStatusContainer extends SocialPlayerController {
  /**
   * Starts false, so an initial setHidden(false) or setVisible(true) posts nothing.
   */
  private boolean isHidden;
  public final AutoChainHandler visibilityHelper =
      new AutoChainHandler(this);
  public ScopeSnapshot injector;
  public final SocialPlayerTrayView statusHost;

  public LiveStatusContainer(
      final InjectorContext injectorContext, final Context context, final ViewGroup container) {
    super(context);
    this.injector = new ScopeSnapshot(1, injectorContext);
    // The container must be a SocialPlayerTrayView, or this cast throws ClassCastException.
    this.statusHost = (SocialPlayerTrayView) container;
  }

  public void setHidden(boolean isHidden) {
    if (isHidden != this.isHidden) {
      this.isHidden = isHidden;
      // Hidden maps to GONE rather than HIDDEN, and shown maps to VISIBLE.
      this.postEvent(new VisibilityStateEvent(
          isHidden ? VisibilityState.GONE : VisibilityState.VISIBLE));
    }
  }

  public void setVisible(boolean isVisible) {
    setHidden(!isVisible);
  }
}
