/*
 * Supplies the composer's delegate field, reading it on each call, to code that expects a
 * ComposerDelegateHolder.
 */
package app.livingroom;

public final class ComposerSessionSupplier implements ComposerDelegateHolder {
  public final ComposerFragment composer;

  public ComposerSessionSupplier(ComposerFragment composer) {
    this.composer = composer;
  }

  @Override
  public final Object getComposerDelegate() {
    return this.composer.composerDelegate;
  }
}
