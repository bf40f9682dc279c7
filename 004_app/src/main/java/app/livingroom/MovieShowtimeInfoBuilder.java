package app.livingroom;

import com.facebook.graphql.enums.GraphQLMovieShowtimeCheckoutType;
import com.facebook.movies.checkout.common.MovieTheaterInfoModel;

/** The values a MovieShowtimeInfoModel is made from; all but the timestamp may stay null. */
public final class MovieShowtimeInfoBuilder {
    public String movieId;
    public String movieTitle;
    public MovieTheaterInfoModel movieTheaterInfo;
    public GraphQLMovieShowtimeCheckoutType showtimeCheckoutType;
    public String showtimeId;
    public String showtimeDateText;
    public String showtimeTimeText;
    public String showtimeFormat;
    public long showtimeTimestamp;
}
