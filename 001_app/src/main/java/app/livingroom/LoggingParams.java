package app.livingroom;

/**
 * The values every movies checkout event carries: the session, the entry point and the source
 * that opened the checkout.
 */
public class LoggingParams {
    public String sessionId;
    public String entryPoint;
    public String source;
    /** The showtime, theater and city a checkout step's event is about. */
    public String showtimeId;
    public String theaterId;
    public String city;

    public LoggingParams() {
    }

    /** The values of a checkout step's event, as its builder holds them. */
    public LoggingParams(EventBuilder eventBuilder) {
        this.sessionId = eventBuilder.bundle.getString("session_id");
        this.entryPoint = eventBuilder.bundle.getString("ref_surface");
        this.source = eventBuilder.mechanism;
        this.showtimeId = eventBuilder.showtimeId;
        this.theaterId = eventBuilder.theaterId;
        this.city = eventBuilder.city;
    }
}
