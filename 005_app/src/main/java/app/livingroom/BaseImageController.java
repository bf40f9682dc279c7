package app.livingroom;

/** What every controller of one image is. */
public interface BaseImageController {
}
