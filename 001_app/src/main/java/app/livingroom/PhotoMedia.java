package app.livingroom;

/** A photo an editing screen shows; its face boxes and tags can be edited. */
public interface PhotoMedia extends CreativeEditingMedia {
}
