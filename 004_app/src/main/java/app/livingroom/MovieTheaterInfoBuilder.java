package app.livingroom;

/** The values a MovieTheaterInfoModel is made from; all may stay null. */
public final class MovieTheaterInfoBuilder {
    public String theaterId;
    public String theaterName;
    public String theaterAddress;
    public String theaterCity;
    public String theaterTimeZone;
}
