/*
 * Builds a new ComponentRegistry3 on each call from the system data's model, the given holders and
 * providers derived from one provider made at construction. The catch rethrows unchanged, so any
 * failure reaches the caller as is.
 */
package app.livingroom;

import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.inject.AssistedProvider;

/**
 * Creates {@link ComponentRegistry3} instances with their injected providers.
 */
public final class ComposerSystemFactory {
  private final AssistedProvider injector;

  public ComposerSystemFactory(InjectorContext injectorContext) {
    injector = new AssistedProvider(injectorContext, 411);
  }

  public ComponentRegistry3 createComposerSystem(
      ComposerSystemDataImpl systemData,
      ComposerDelegateHolder componentRegistry,
      ComposerConfigHolder state) {
    // Each call creates fresh child providers with ids 409 and 406 from this shared parent.
    AssistedProvider injector = this.injector;
    try {
      return new ComponentRegistry3(
          injector,
          systemData.model,
          componentRegistry,
          state,
          new AssistedProvider(injector, 409),
          new AssistedProvider(injector, 406),
          ComposerFactoryHelper.create(injector));
    } catch (Throwable e) {
      throw e;
    }
  }
}
