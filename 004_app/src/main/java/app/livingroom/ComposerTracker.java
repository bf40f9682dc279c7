package app.livingroom;

/**
 * Stores the given composer in a final public field.
 */
public final class ComposerTracker {
  public final ComposerFragment composer;

  public ComposerTracker(ComposerFragment composer) {
    this.composer = composer;
  }
}
