package app.livingroom;

/**
 * Keeps a final public reference to the composer passed in.
 */
public final class ComposerOwner {
  public final ComposerFragment composer;

  public ComposerOwner(ComposerFragment composer) {
    this.composer = composer;
  }
}
