/*
 * Receives the showtimes query result for a theater permalink fragment and sends it to one of two
 * fragment calls. showShowtimes gets the display times, and showError handles everything else. A
 * result that is not a ResultBase, or whose value is not the expected model type, is treated as an
 * error.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.movies.showtimepicker.TheaterPermalinkFragment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the theater's showtimes query: the times go to the fragment's picker list, a failure or a
 * result without a theater to its error state.
 */
public final class ShowtimePickerCallback implements ResultCallback6 {
    public final TheaterPermalinkFragment fragment;

    public ShowtimePickerCallback(TheaterPermalinkFragment theaterPermalinkFragment) {
        this.fragment = theaterPermalinkFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            this.fragment.showError();
            return;
        }
        // Values are looked up by the hash of their field name. Showtimes without a display time
        // are skipped, so the list may be shorter than the result or even empty.
        ImmutableList showtimes = ((GSTModelShape1S0000000) value).A8g("showtimes".hashCode());
        List<String> times = new ArrayList<>(showtimes.size());
        for (Object showtime : showtimes) {
            String time = ((GSTModelShape1S0000000) showtime).A8i("display_time".hashCode());
            if (time != null) {
                times.add(time);
            }
        }
        this.fragment.showShowtimes(times);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fragment.showError();
    }
}
