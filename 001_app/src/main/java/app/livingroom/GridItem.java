package app.livingroom;

/**
 * The grid item a tapped collage photo stands in. It is only passed on, to the story host's
 * action and to the photo viewer request; nothing is read from it here.
 */
public interface GridItem {
}
