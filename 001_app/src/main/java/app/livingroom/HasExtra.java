package app.livingroom;

/** Marks a story model that has this part of the story shape. */
public interface HasExtra {
}
