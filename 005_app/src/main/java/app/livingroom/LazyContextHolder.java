package app.livingroom;

/**
 * Holds the scope used to look up gameshow services.
 */
public final class LazyContextHolder {
  public ScopeSnapshot lazy;

  public LazyContextHolder(InjectorContext context) {
    // The snapshot is built once, at construction, from the fixed argument 1 and the given
    // context.
    lazy = new ScopeSnapshot(1, context);
  }
}
