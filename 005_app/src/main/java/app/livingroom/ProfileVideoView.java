/*
 * Profile video view that chooses its own play reason. It leaves the reason as the superclass set
 * it while a fullscreen host is active or the feed is scrolling. Otherwise it marks PROFILE_VIDEO
 * playback as autoplay and any other origin as player-started. It holds the listener the sound
 * toggle plugin calls on play reason changes, and adds or removes that plugin on request. Every
 * constructor runs initialize, so the player pool and context are set before any callback.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Profile video view that starts playback by autoplay when its player origin allows it
 * and neither a fullscreen host nor feed scrolling is active.
 */
public class ProfileVideoView extends BuO {
  public static final String __redex_internal_original_name = "com.facebook.caspian.ui.standardheader.ProfileVideoView";
  private Context context;

  public CoverViewPlugin coverViewPlugin;
  /**
   * Used only for its scrolling and paused flags.
   */
  public PlayerPool autoplayGate;

  public boolean inlineSoundEnabled;

  /**
   * Must be set before the sound toggle plugin reports a play reason change, since the plugin
   * calls it directly.
   */
  public PlayReasonListener inlineSoundSettingListener;

  private void initialize(Context context) {
    autoplayGate = PlayerPool.getInstance(
        ServiceLocator.get(getContext()));

    this.context = context;
    setShouldCropToFit(true);
  }

@Override
public final void applyPlayReason() {
    super.applyPlayReason();

    FullScreenHost host = HostActivityResolver.resolve(context);
    boolean isFullscreen = (host != null) && host.isFullscreen();

    // Scrolling counts only while the pool is not paused.
    boolean isLoop = autoplayGate.isScrolling() && !autoplayGate.isPaused();
    // Returning here keeps whatever reason super.applyPlayReason set.
    if (isFullscreen || isLoop) {
      return;
    }

    // A null or different origin is treated as player-started playback.
    if (getPlayerOrigin() == null || getPlayerOrigin() != PlayerOrigin.PROFILE_VIDEO) {
      setPlayReason(PlayReason.BY_PLAYER);
      return;
    }

    PlayReason autoplayReason = PlayReason.BY_AUTOPLAY;
    // For profile videos, the original and the current reason are both set to autoplay.
    setOriginalPlayReason(autoplayReason);
    setPlayReason(autoplayReason);
}

  public CoverViewPlugin getCoverViewPlugin() {
    return coverViewPlugin;
  }

  public void setInlineSoundSettingListener(PlayReasonListener listener) {
    this.inlineSoundSettingListener = listener;
  }

  /**
   * The lookup and the removal both go by ProgressPlugin, which InlineSoundTogglePlugin extends.
   * So any existing ProgressPlugin prevents a toggle from being added, and disabling removes
   * whichever ProgressPlugin is present.
   */
  public void setInlineSoundTogglePluginEnabled(boolean enabled) {
    if (enabled) {
      if (getPlugin(ProgressPlugin.class) == null) {
        addPlugin(new InlineSoundTogglePlugin(this, context));
      }
    } else {
      getVideoPluginsManager().removePlugin(ProgressPlugin.class);
    }
  }

  public ProfileVideoView(Context context) {
    super(context, null);
    initialize(context);
  }

  public ProfileVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public ProfileVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize(context);
  }
}
