package app.livingroom;

/** The funnels the Book Now setup flow logs to. */
public final class BookNowFunnels {
    public static final String SETUP_FLOW = "services_book_now_setup_flow";
    public static final String CALENDAR_SIGN_IN = "services_book_now_calendar_sign_in";

    private BookNowFunnels() {
    }
}
