package app.livingroom;

/** A block whose content is fixed once built; it counts as one item. */
public interface StaticItem extends ComponentEventBase {
}
