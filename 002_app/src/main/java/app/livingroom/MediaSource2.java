package app.livingroom;

/** The source the thread composer's media plugin offers media from (service 25501). */
public final class MediaSource2 {
}
