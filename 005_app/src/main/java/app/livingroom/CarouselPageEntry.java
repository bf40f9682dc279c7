package app.livingroom;

/** A page held by the carousel's adapter. */
public final class CarouselPageEntry {
    public final CarouselPage page;

    public CarouselPageEntry(CarouselPage page) {
        this.page = page;
    }
}
