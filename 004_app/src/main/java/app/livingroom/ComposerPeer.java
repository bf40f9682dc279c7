package app.livingroom;

/**
 * A holder with a single final composer field, set by its constructor.
 */
public final class ComposerPeer {
  public final ComposerFragment composer;

  public ComposerPeer(ComposerFragment composer) {
    this.composer = composer;
  }
}
