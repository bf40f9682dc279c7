/*
 * Copies player control visibility from alpha events into the live ad break's controlsVisible.
 * Only fully opaque (visible) or fully transparent (hidden) alphas count, and nothing happens
 * while the plugin has no ad break.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class LiveAdBreakAlphaSubscriber extends EventSubscriber5 {
  public final LiveAdBreakControlPlugin plugin;

  public LiveAdBreakAlphaSubscriber(LiveAdBreakControlPlugin plugin) { this.plugin = plugin; }

  @Override
  public final Class getEventClass() { return AlphaEvent.class; }

  @Override
  public final void onEvent(Event event) {
    final AlphaEvent alphaEvent = (AlphaEvent)event;
    AdBreakStateMachine2 adB = plugin.adBreak;
      if (adB == null) return;

    float alpha = alphaEvent.alpha;
    boolean visible = false;
    if (alpha != 1.0f && alpha != 0.0f) return;
    if (alpha == 1.0f) {
      visible = true;
    }

    // Writes only on a real change. A repeated 0.0 or 1.0 leaves the field alone.
    if (adB.controlsVisible == visible) return;
    adB.controlsVisible = visible;
  }
}
