package app.livingroom;

/**
 * Frees a shared resource (a bitmap, a cursor) once nobody holds it any more.
 */
public interface BitmapDisposer {
    void dispose(Object value);
}
