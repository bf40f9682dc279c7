/*
 * Context-scoped pairing of a fresh ReshareConfig with the user-scoped ReshareFunnelLogger. The
 * retention dialog listeners read the logger from it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReshareSheetComponent {
  public static ContextScopedInjection scopedInjection;

  public final ReshareConfig config;
  public final ReshareFunnelLogger funnelLogger;

  public ReshareSheetComponent(InjectorContext injectorContext) {
    this.config = new ReshareConfig(injectorContext);
    this.funnelLogger = ReshareFunnelLogger.getInstance(injectorContext);
  }
}
