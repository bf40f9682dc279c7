/*
 * Construction only fetches the mobile config provider from the injector context and discards it.
 */
package app.livingroom;

public final class ComposerStartupInitializer {
  public ComposerStartupInitializer(InjectorContext injectorContext) {
    MobileConfigProvider.get(injectorContext);
  }
}
