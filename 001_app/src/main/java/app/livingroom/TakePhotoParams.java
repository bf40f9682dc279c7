/*
 * Mutable photo options holding only a flash-requested flag, which is false by default.
 */
package app.livingroom;

public final class TakePhotoParams {
    public boolean flashRequested;
}
