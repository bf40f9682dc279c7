package app.livingroom;

/** Marks a model that stands as one page or profile item inside a feed unit's list of items. */
public interface ItemMarker {
}
