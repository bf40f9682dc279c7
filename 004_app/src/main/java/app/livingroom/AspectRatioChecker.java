/*
 * Answers whether a video should use its aspect ratio: only when the caller marks it eligible, the
 * ratio reaches 16:9, and a gatekeeper flag read through the injector is on.
 */
package app.livingroom;

public final class AspectRatioChecker {
  public static final double MIN_ASPECT_RATIO = 16.0D / 9.0D;
  
  private ScopeSnapshot injector;
  
  public AspectRatioChecker(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
  }
  
  public static final AspectRatioChecker create(InjectorContext injectorContext) {
    return new AspectRatioChecker(injectorContext);
  }
  
  public final boolean shouldUseRatio(boolean eligible, double aspectRatio) {
    // For example, 1.78 passes this check, while 4:3 (about 1.33) fails before any gatekeeper
    // lookup.
    if (eligible && aspectRatio >= MIN_ASPECT_RATIO) {
      boolean bool = ((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector)).getBoolean(289828688111223L);
      if (bool)
        return true; 
    } 
    return false;
  }
}
