package app.livingroom;

/**
 * Wraps one composer in a final public field and adds no behavior.
 */
public final class ComposerTarget {
  public final ComposerFragment composer;

  public ComposerTarget(ComposerFragment composer) {
    this.composer = composer;
  }
}
