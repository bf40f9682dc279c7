package app.livingroom;

// Holds a reference to ModelData.
public final class ModelHolder2 {
  /**
   * Set once in the constructor, which does no null check.
   */
  public final ModelData model;

  public ModelHolder2(ModelData model) {
    this.model = model;
  }
}
