package app.livingroom;

/**
 * Holds the fragment wrapper for the calendar info query callback.
 */
public final class CalendarFragmentComponents {
    public final CalendarFragmentWrapper fragmentHolder;

    public CalendarFragmentComponents(CalendarFragmentWrapper fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }
}
