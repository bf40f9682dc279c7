package app.livingroom;

/**
 * The image a tile or icon shows, as its component reads it.
 */
public interface IconModel {
}
