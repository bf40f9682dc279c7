package app.livingroom;

/**
 * Keeps a fixed public reference to one composer, set once at construction.
 */
public final class ComposerAnchor {
  public final ComposerFragment composer;

  public ComposerAnchor(ComposerFragment composer) {
    this.composer = composer;
  }
}
