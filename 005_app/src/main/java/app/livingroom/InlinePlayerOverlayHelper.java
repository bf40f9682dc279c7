/*
 * Decides whether an inline video player gets the overlay, and sets margins on an overlay view.
 * isOverlayEligible tries the inline check first and falls back to the overlay check. Both checks
 * reject a missing origin, type or video params, and sponsored videos. Both accept only channel
 * feed or previously live playback types. Each then branches on a channel inline player versus a
 * video home inline player, with each branch gated by settings from the same config service.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public final class InlinePlayerOverlayHelper {
  
  public ScopeSnapshot injector;
  
  public InlinePlayerOverlayHelper(InjectorContext paramInjectorContext) {
    this.injector = new ScopeSnapshot(2, paramInjectorContext);
  }
  
  public static void applyOverlayMargins(Context paramContext, View paramView) {
    int j = paramContext.getResources().getDimensionPixelSize(2132082719);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)paramView.getLayoutParams();
    // The left and top margins are kept, the right margin is replaced by one dimension and the
    // bottom by another.
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, j, paramContext.getResources().getDimensionPixelSize(2132082734));
    // Above API 16 the right margin value is also set as the end margin. Older releases get only
    // the right margin.
    if (Build.VERSION.SDK_INT > 16)
      layoutParams.setMarginEnd(j); 
    paramView.setLayoutParams(layoutParams);
  }
  
  public final boolean isOverlayEligible(RichVideoPlayerParams paramRichVideoPlayerParams, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    // Returns true if either check passes. The overlay check runs only when the inline check
    // fails.
    return checkInlineEligibility(paramRichVideoPlayerParams, paramPlayerOrigin, paramPlayerType) ? true : checkOverlayEligibility(paramRichVideoPlayerParams, paramPlayerOrigin, paramPlayerType);
  }
  
  public final boolean checkInlineEligibility(RichVideoPlayerParams paramRichVideoPlayerParams, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    // A null origin or type, absent video params, or a sponsored video rules the player out before
    // any service lookup.
    if (paramPlayerOrigin == null || paramPlayerType == null || paramRichVideoPlayerParams.videoParams == null || paramRichVideoPlayerParams.videoParams.isSponsoredVideo())
      return false; 
    PlayerType2 playerType2 = ((PlaybackTypeResolver)ServiceLocator.getService(0, 32886, this.injector)).getPlayerType(paramRichVideoPlayerParams);
    if (!PlayerType2.CHANNEL_FEED.equals(playerType2) && !PlayerType2.PREVIOUSLY_LIVE_VIDEO.equals(playerType2))
      return false; 
    if (PlayerOrigin.CHANNEL.equals(paramPlayerOrigin) && PlayerType.INLINE_PLAYER.equals(paramPlayerType))
      return !((ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector)).isEnabledForInline() ? false : true; 
    if (paramPlayerOrigin.isSurface(PlayerSurface.VIDEO_HOME) && !VideoFlags.DISABLE_VIDEO_HOME_OVERLAY && PlayerType.INLINE_PLAYER.equals(paramPlayerType)) {
      ConfigHolder2 liveScribeSettings = (ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector);
      if (!liveScribeSettings.isFallbackEnabled())
        return false; 
      // Video home also requires the fallback switch. The long experiment value is cast to int, so
      // only its low 32 bits count. Any nonzero result enables the overlay: 1 passes, but
      // 0x100000000 becomes 0 and fails.
      return ((int) ((ExperimentConfig3)liveScribeSettings.experimentConfig).getLongValue(565574195414219L)) != 0;
    } 
    return false;
  }
  
  public final boolean checkOverlayEligibility(RichVideoPlayerParams paramRichVideoPlayerParams, PlayerOrigin paramPlayerOrigin, PlayerType paramPlayerType) {
    if (paramPlayerOrigin == null || paramPlayerType == null || paramRichVideoPlayerParams.videoParams == null || paramRichVideoPlayerParams.videoParams.isSponsoredVideo())
      return false; 
    PlayerType2 playerType2 = ((PlaybackTypeResolver)ServiceLocator.getService(0, 32886, this.injector)).getPlayerType(paramRichVideoPlayerParams);
    if (!PlayerType2.CHANNEL_FEED.equals(playerType2) && !PlayerType2.PREVIOUSLY_LIVE_VIDEO.equals(playerType2))
      return false; 
    if (PlayerOrigin.CHANNEL.equals(paramPlayerOrigin) && PlayerType.INLINE_PLAYER.equals(paramPlayerType)) {
      ConfigHolder2 liveScribeSettings = (ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector);
      // A channel inline player qualifies whenever the scribe mode is nonzero.
      return liveScribeSettings.getScribeMode() != 0;
    } 
    // A video home inline player qualifies only when the flag does not disable the overlay and the
    // fallback mode is nonzero. Every other origin or type yields false.
    return paramPlayerOrigin.isSurface(PlayerSurface.VIDEO_HOME) && !VideoFlags.DISABLE_VIDEO_HOME_OVERLAY && PlayerType.INLINE_PLAYER.equals(paramPlayerType) && ((ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector)).getFallbackMode() != 0;
  }
}
