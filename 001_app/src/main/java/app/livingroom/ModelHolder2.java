package app.livingroom;

// Holds a reference to a composer model.
public final class ModelHolder2 {
  /**
   * Set once in the constructor, which does no null check.
   */
  public final ComposerModel model;

  public ModelHolder2(ComposerModel model) {
    this.model = model;
  }
}
