package app.livingroom;

/**
 * Holds a scope snapshot built over the given injector; create is the only way to build one.
 */
public final class TitleBarInjectorHolder {
  public ScopeSnapshot mInjector;

  private TitleBarInjectorHolder(InjectorLike inj) {
    mInjector = new ScopeSnapshot(1, inj);
  }

  public static final TitleBarInjectorHolder create(InjectorLike context) {
    return new TitleBarInjectorHolder(context);
  }
}
