package app.livingroom;

/** A view that the photo viewer opens from and closes back into, in place of a grid item. */
public interface TouchSurface {
}
