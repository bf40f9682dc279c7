/*
 * Holds the six logging values as public fields, set directly or through setMechanism, and build
 * copies them into a MoviesLoggingParams; unset fields stay null.
 */
package app.livingroom;

/** Builds the MoviesLoggingParams of one movies event. */
public final class MoviesLoggingParamsBuilder {
    public String eventId;
    public String pageId;
    public String surface;
    public String mechanism;
    public String refSurface;
    public String refMechanism;

    /**
     * Returns the builder so that calls can chain.
     */
    public MoviesLoggingParamsBuilder setMechanism(String mechanism) {
        this.mechanism = mechanism;
        return this;
    }

    public MoviesLoggingParams build() {
        return new MoviesLoggingParams(this);
    }
}
