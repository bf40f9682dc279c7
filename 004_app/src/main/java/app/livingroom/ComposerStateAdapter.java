/*
 * Presents the composer registry's state and model through ComposerStateHolder, reading both on
 * every call.
 */
package app.livingroom;

public final class ComposerStateAdapter implements ComposerStateHolder {
  public final ComposerFragment composer;

  @Override
  public final Object getComposerState() {
    // Throws ClassCastException if the registry holds any state type other than
    // ComposerContextState.
    return (ComposerContextState)this.composer.componentRegistry.getComposerState();
  }

  @Override
  public final Object getComposerModel() {
    return this.composer.componentRegistry.getComposerModel();
  }

  public ComposerStateAdapter(ComposerFragment composer) {
    this.composer = composer;
  }
}
