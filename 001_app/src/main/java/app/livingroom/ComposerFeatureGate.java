/*
 * Reads one boolean mobile-config flag once, at construction, and exposes it as enabled.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerFeatureGate {
  public static ContextScopedInjection sharedStore;
  public final boolean enabled;

  public ComposerFeatureGate(GatekeeperStore mobileConfig) {
    this.enabled = ((MobileConfigReader) mobileConfig).getBoolean(285550900680124L);
  }
}
