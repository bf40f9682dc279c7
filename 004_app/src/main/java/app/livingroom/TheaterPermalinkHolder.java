/*
 * Wraps a TheaterPermalinkFragment so that tasks such as ShowtimePickerTask can reach it when they
 * run.
 */
package app.livingroom;

import com.facebook.movies.showtimepicker.TheaterPermalinkFragment;

public final class TheaterPermalinkHolder {
    public final TheaterPermalinkFragment fragment;

    public TheaterPermalinkHolder(TheaterPermalinkFragment theaterPermalinkFragment) {
        this.fragment = theaterPermalinkFragment;
    }
}
