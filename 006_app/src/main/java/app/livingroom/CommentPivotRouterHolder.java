/*
 * Holds a ScopeSnapshot built from the given injector, and the click listener looks up the current
 * User and the launcher through it.
 */
package app.livingroom;

public final class CommentPivotRouterHolder {
  public ScopeSnapshot injector;

  private CommentPivotRouterHolder(InjectorLike injector) {
    this.injector = new ScopeSnapshot(2, injector);
  }

  public static final CommentPivotRouterHolder create(InjectorLike injector) {
    return new CommentPivotRouterHolder(injector);
  }
}
