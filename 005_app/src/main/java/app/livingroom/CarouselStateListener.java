package app.livingroom;

/** Hears the carousel's pager come to rest, start moving or settle. */
public interface CarouselStateListener {
    void onCarouselStateChanged(int state);
}
