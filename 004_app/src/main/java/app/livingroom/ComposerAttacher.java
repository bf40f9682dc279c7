/*
 * Holds one composer in a final public field and does nothing more.
 */
package app.livingroom;

public final class ComposerAttacher {
  public final ComposerFragment composer;

  public ComposerAttacher(ComposerFragment composer) {
    this.composer = composer;
  }
}
