/*
 * Adapts the composer to ControllerSupplier by handing out its registry's location state as the
 * controller.
 */
package app.livingroom;

public final class ComposerControllerAdapter implements ControllerSupplier {
  public final ComposerFragment composer;

  public ComposerControllerAdapter(ComposerFragment composer) {
    this.composer = composer;
  }

  @Override
  public final TransitionFactory getController() {
    // Read from the registry on each call, not cached.
    return this.composer.componentRegistry.getLocationState();
  }
}
