package app.livingroom;

/** Reaches the share sheet layout config (service 33166) that picks the new sheet layout. */
public final class ReshareLayoutHelper {
  /** The new layout opens the sheet at the height its content wants. */
  public static final AnchorPosition NEW_LAYOUT_ANIMATION = DialogAnimation.OPEN;

  public final ScopeSnapshot injector;

  public ReshareLayoutHelper(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
  }
}
