/*
 * Forwards the button's current checked state to onFullscreenChanged. checkNotNull throws if the
 * plugin's button is null.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class FullscreenButtonClickListener implements View.OnClickListener {
  public final FullScreenToggleButtonPlugin plugin;

  public FullscreenButtonClickListener(FullScreenToggleButtonPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void onClick(View view) {
    plugin.onFullscreenChanged(
        Preconditions.checkNotNull(plugin.toggleButton).isChecked());
  }
}
