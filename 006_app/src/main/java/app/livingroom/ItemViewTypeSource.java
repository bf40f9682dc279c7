package app.livingroom;

/** Tells the list which kind of view each of its items takes. */
public interface ItemViewTypeSource {
}
