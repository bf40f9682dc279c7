package app.livingroom;

/**
 * Holds one composer reference that cannot be reassigned after construction.
 */
public final class ComposerWrapper {
  public final ComposerFragment composer;

  public ComposerWrapper(ComposerFragment composer) {
    this.composer = composer;
  }
}
