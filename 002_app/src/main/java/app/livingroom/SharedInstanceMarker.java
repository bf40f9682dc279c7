package app.livingroom;

/** Marks a type whose single shared instance is used everywhere; it adds no members. */
public interface SharedInstanceMarker {
}
