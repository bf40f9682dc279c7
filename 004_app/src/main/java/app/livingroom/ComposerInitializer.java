/*
 * Construction only fetches the mobile config provider from the injector context and keeps
 * nothing.
 */
package app.livingroom;

public final class ComposerInitializer {
  public ComposerInitializer(InjectorContext injectorContext) {
    MobileConfigProvider.get(injectorContext);
  }
}
