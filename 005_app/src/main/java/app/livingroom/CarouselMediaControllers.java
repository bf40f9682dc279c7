package app.livingroom;

/** The carousel's two media slots, shared by all its pages. */
public final class CarouselMediaControllers {
    private final MediaController primary = new MediaController();
    private final MediaController secondary = new MediaController();

    public MediaController getPrimary() {
        return primary;
    }

    public MediaController getSecondary() {
        return secondary;
    }
}
