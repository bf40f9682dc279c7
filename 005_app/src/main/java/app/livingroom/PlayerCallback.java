package app.livingroom;

/** What player controls report to: the host of the video they control, which also answers to PlaybackController2. */
public interface PlayerCallback {
}
