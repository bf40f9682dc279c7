package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.movies.location.LocationResult;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * Builds the showtimes tab's section: one row with the location the showtimes are for. Until a
 * location is known the row is left empty.
 */
public final class ShowtimesSectionProvider implements ComponentProvider3 {
    public final PageMovieShowtimesFragment fragment;

    public ShowtimesSectionProvider(PageMovieShowtimesFragment pageMovieShowtimesFragment) {
        this.fragment = pageMovieShowtimesFragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        PageMovieShowtimesFragment pageMovieShowtimesFragment = this.fragment;
        SectionBuilderFactory2 section = new SectionBuilderFactory2();
        LocationResult locationResult = pageMovieShowtimesFragment.locationManager.lastLocation;
        if (locationResult != null) {
            ShowtimePickerLocationComponent locationRow = new ShowtimePickerLocationComponent(sectionContext.androidContext);
            locationRow.checkoutParams = pageMovieShowtimesFragment.loggingParams;
            locationRow.location = locationResult;
            section.component = locationRow;
        }
        section.eventHandler = eventHandler;
        section.setKey("page_movie_showtimes");
        return section;
    }
}
