package app.livingroom;

/** The paywall call-to-action an article shows now: the presenter that draws it, or null. */
public final class CtaState {
    public CarouselListener presenter;
}
