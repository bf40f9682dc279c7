/*
 * Fullscreen button that always shows the off state but still reports the requested state to its
 * environment, skipping the parent's onFullscreenChanged.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class NonToggleFullScreenPlugin extends FullScreenToggleButtonPlugin {
  public NonToggleFullScreenPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void onFullscreenChanged(boolean isFullscreen) {
    setFullscreen(false);
    PluginListener listener = ((BasePlugin) this).environment;
    if (listener != null) {
      ((FullScreenListener) listener).onFullscreenToggled(isFullscreen);
    }
  }
}
