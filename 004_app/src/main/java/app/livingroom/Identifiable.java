package app.livingroom;

/** Something with an id. */
public interface Identifiable {
    String getId();
}
