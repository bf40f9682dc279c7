package app.livingroom;

/** What a feed hands to the screen it opens, so that the new screen can follow its scrolling. */
public final class TransitionInfo {
    public Scroller scroller;
}
