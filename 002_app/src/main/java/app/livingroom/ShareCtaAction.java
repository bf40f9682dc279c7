/*
 * Share CTA action holding the scoped provider that execute uses to look up a share launcher and
 * an event bus, plus feed props passed to the launch.
 */
package app.livingroom;

public final class ShareCtaAction extends LiveCtaAction {

  public ScopeSnapshot provider;

  public FeedProps shareLauncher;

  private ShareCtaAction(final InjectorContext injector) {
    this.provider = new ScopeSnapshot(4, injector);
  }

  public static final ShareCtaAction create(final InjectorContext injector) {
    return new ShareCtaAction(injector);
  }

}
