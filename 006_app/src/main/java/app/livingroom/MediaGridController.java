package app.livingroom;

/**
 * The host of a media picker grid, given to the grid's adapters.
 */
public interface MediaGridController {
}
