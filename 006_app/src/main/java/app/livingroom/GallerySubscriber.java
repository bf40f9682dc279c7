package app.livingroom;

/** Follows the events of the media galleries. */
public interface GallerySubscriber {
    void onEvent(Object event);
}
