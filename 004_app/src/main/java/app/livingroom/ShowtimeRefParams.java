package app.livingroom;

import android.os.Bundle;

/**
 * Where a movies checkout was opened from and for which showtime: the movie, theater and showtime
 * ids, and the surface, mechanism and session that led to it. Read from the checkout's arguments.
 */
public final class ShowtimeRefParams {
    public final String movieId;
    public final String theaterId;
    public final String showtimeId;
    public final String refSurface;
    public final String refMechanism;
    public final String sessionId;

    public ShowtimeRefParams(String movieId, String theaterId, String showtimeId, String refSurface, String refMechanism, String sessionId) {
        this.movieId = movieId;
        this.theaterId = theaterId;
        this.showtimeId = showtimeId;
        this.refSurface = refSurface;
        this.refMechanism = refMechanism;
        this.sessionId = sessionId;
    }

    /** The params in the arguments; each value absent there is null. */
    public static ShowtimeRefParams fromArguments(Bundle arguments) {
        if (arguments == null) {
            return new ShowtimeRefParams(null, null, null, null, null, null);
        }
        return new ShowtimeRefParams(arguments.getString("movie_id"), arguments.getString("theater_id"), arguments.getString("showtime_id"),
                arguments.getString("ref_surface"), arguments.getString("ref_mechanism"), arguments.getString("movies_session_id"));
    }
}
