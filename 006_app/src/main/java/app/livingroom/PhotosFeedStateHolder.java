/*
 * A listener-dispatch base that keeps a reference to the photos feed fragment it serves.
 */
package app.livingroom;

public final class PhotosFeedStateHolder extends ListenerDispatchBase {
    public final PhotosFeedFragment fragment;

    public PhotosFeedStateHolder(PhotosFeedFragment photosFeedFragment) {
        this.fragment = photosFeedFragment;
    }
}
