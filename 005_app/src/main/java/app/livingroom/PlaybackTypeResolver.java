package app.livingroom;

import android.content.Context;

/**
 * Adds no behavior; all resolution comes from InlineRichVideoPlayerPluginSelector2.
 */
public final class PlaybackTypeResolver extends InlineRichVideoPlayerPluginSelector2 {
  public PlaybackTypeResolver(Context paramContext) {
    super(paramContext);
  }
}
