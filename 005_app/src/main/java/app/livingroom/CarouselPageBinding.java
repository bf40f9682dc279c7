package app.livingroom;

/**
 * The data a carousel page is bound to.
 */
public final class CarouselPageBinding {
}
