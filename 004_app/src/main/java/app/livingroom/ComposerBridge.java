/*
 * A one-field holder whose only state is a final composer reference.
 */
package app.livingroom;

public final class ComposerBridge {
  public final ComposerFragment composer;

  public ComposerBridge(ComposerFragment composer) {
    this.composer = composer;
  }
}
