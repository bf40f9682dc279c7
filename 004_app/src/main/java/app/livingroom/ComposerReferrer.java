/*
 * Holds one composer reference, assigned once when constructed.
 */
package app.livingroom;

public final class ComposerReferrer {
  public final ComposerFragment composer;

  public ComposerReferrer(ComposerFragment composer) {
    this.composer = composer;
  }
}
