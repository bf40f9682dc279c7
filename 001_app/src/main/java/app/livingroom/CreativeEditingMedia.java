package app.livingroom;

/** Media an editing screen shows, known by its media id. */
public interface CreativeEditingMedia {
    String getId();
}
