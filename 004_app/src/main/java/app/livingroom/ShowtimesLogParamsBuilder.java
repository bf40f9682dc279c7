/*
 * Collects the fields of one showtimes log event. The constructor fixes the flow's reference
 * params, and the four setters chain by returning the same builder. The other fields are assigned
 * directly by callers. build passes the builder itself to the ShowtimesLogParams constructor.
 */
package app.livingroom;

/** Builds the ShowtimesLogParams of one movies event on top of the flow's ref params. */
public final class ShowtimesLogParamsBuilder {
    /**
     * Final: set once by the constructor and never replaced.
     */
    public final MovieLoggingParams refParams;
    public String surface;
    public String target;
    public String eventType;
    public String flowName;
    public String movieId;
    public String movieTitle;
    public String theaterName;
    public String pageId;
    public String trackingId;
    public String ctaText;
    public String showtimesText;
    public String buttonLabel;
    /**
     * Boxed, so it stays null unless a caller sets it.
     */
    public Boolean loggingFlag;

    public ShowtimesLogParamsBuilder(MovieLoggingParams refParams) {
        this.refParams = refParams;
    }

    public ShowtimesLogParamsBuilder setSurface(String surface) {
        this.surface = surface;
        return this;
    }

    public ShowtimesLogParamsBuilder setTarget(String target) {
        this.target = target;
        return this;
    }

    public ShowtimesLogParamsBuilder setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public ShowtimesLogParamsBuilder setFlowName(String flowName) {
        this.flowName = flowName;
        return this;
    }

    public ShowtimesLogParams build() {
        return new ShowtimesLogParams(this);
    }
}
