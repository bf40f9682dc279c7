/*
 * Wraps the GatekeeperStore that MobileConfigProvider gives for an injector; instances come only
 * from create().
 */
package app.livingroom;

public final class CommentServiceHolder {
  public final GatekeeperStore provider;

  private CommentServiceHolder(InjectorContext injector) {
    provider = MobileConfigProvider.getInstance(injector);
  }

  public static final CommentServiceHolder create(InjectorContext injector) {
    return new CommentServiceHolder(injector);
  }
}
