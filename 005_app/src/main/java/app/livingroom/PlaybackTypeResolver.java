package app.livingroom;

import android.content.Context;

/**
 * Adds no behavior; all resolution comes from RichVideoPlayerPluginSelector.
 */
public final class PlaybackTypeResolver extends RichVideoPlayerPluginSelector {
  public PlaybackTypeResolver(Context paramContext) {
    super(paramContext);
  }
}
