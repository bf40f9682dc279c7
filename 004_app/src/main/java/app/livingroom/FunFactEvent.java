package app.livingroom;

/** A person picked in a user selector, or unpicked: the person's item and whether it is now picked. */
public final class FunFactEvent {
  public final Object item;
  public final boolean selected;

  public FunFactEvent(Object item, boolean selected) {
    this.item = item;
    this.selected = selected;
  }
}
