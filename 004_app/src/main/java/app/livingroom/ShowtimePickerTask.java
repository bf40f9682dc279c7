/*
 * Runnable that captures a theater permalink holder, a section context and a callback. When run,
 * it asks TheaterPermalinkFragment to open the showtime picker with them, so the opening happens
 * whenever the task is run.
 */
package app.livingroom;

import com.facebook.movies.showtimepicker.TheaterPermalinkFragment;

public final class ShowtimePickerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.movies.showtimepicker.ShowtimePickerGraphQLRootSectionSpec$3";
    public final TheaterPermalinkHolder holder;
    public final ComponentContext2 sectionContext;
    public final ShowtimePickerCallback callback;

    public ShowtimePickerTask(TheaterPermalinkHolder theaterPermalinkHolder, ComponentContext2 componentContext2, ShowtimePickerCallback showtimePickerCallback) {
        this.holder = theaterPermalinkHolder;
        this.sectionContext = componentContext2;
        this.callback = showtimePickerCallback;
    }

    /**
     * Reads the fragment from the holder at run time. The holder, context and callback themselves
     * are fixed at construction.
     */
    @Override
    public final void run() {
        TheaterPermalinkFragment.openShowtimePicker(this.holder.fragment, this.sectionContext, this.callback);
    }
}
