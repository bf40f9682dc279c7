package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * The ad break controller that shows the ad in the player tray; SocialPlayerController clears
 * its component host on unload.
 */
public final class ContentControllerFactory extends SocialPlayerController {
  public final LithoView componentHost;
  public final ViewGroup adOverlay;
  public final ComposedVideoPlayer composedVideoPlayer;

  public ContentControllerFactory(
      final Context context,
      final LithoView componentHost,
      final ViewGroup adOverlay,
      final ComposedVideoPlayer composedVideoPlayer) {
    super(context);
    this.componentHost = componentHost;
    this.adOverlay = adOverlay;
    this.composedVideoPlayer = composedVideoPlayer;
  }

  /** A story-less state shows no ad: the component host is emptied and the overlay hidden. */
  public static void showEmptyState(ContentControllerFactory factory) {
    factory.componentHost.setComponentTree(null);
    factory.adOverlay.setVisibility(View.GONE);
  }
}
