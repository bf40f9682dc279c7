package app.livingroom;

/** Logs the views of the Book Now setup flow; made once per host. */
public final class BookNowViewLogger {
    public BookNowViewLogger(InjectorLike injectorLike) {
    }
}
