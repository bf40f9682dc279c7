package app.livingroom;

/** The video of a carousel ad page: its player, and whether the ad's video may play. */
public final class CarouselVideoHolder {
    public Object player;
    public boolean playable;
}
