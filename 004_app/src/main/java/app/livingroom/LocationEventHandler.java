/*
 * Subscriber that turns each LocationEvent2 into a LocationResult and stores it in the owning
 * showtimes fragment's LocationSelector. It passes true, so primaryListeners are notified as well
 * as listeners.
 */
package app.livingroom;

import com.facebook.movies.location.LocationResult;

public final class LocationEventHandler extends BaseLocationEvent {
    public PageMovieShowtimesFragment fragment;

    /**
     * Tells the subscriber base which event type this handler accepts, which is what lets onEvent
     * cast to LocationEvent2.
     */
    @Override
    public final Class getEventClass() {
        return LocationEvent2.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        LocationEvent2 locationEvent2 = (LocationEvent2) playerEvent;
        PageMovieShowtimesFragment pageMovieShowtimesFragment = this.fragment;
        LocationResult locationResult = new LocationResult(locationEvent2.latitude, locationEvent2.longitude, locationEvent2.label);
        pageMovieShowtimesFragment.locationManager.setLocation(locationResult, true);
    }

    public LocationEventHandler() {
    }

    /**
     * PageMovieShowtimesFragment creates the handler with itself, so onEvent can reach that
     * fragment's locationManager.
     */
    public LocationEventHandler(PageMovieShowtimesFragment pageMovieShowtimesFragment) {
        this();
        this.fragment = pageMovieShowtimesFragment;
    }
}
