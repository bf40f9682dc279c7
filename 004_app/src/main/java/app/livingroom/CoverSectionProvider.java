/*
 * Builds the get-tickets section from the holder's state at the moment of the call. A location row
 * is added only when the location manager already has a last location. The section always carries
 * the caller's event handler and the same key.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.movies.location.LocationResult;

/**
 * The get-tickets tab of a movie permalink: the location the showtimes are looked up near, once
 * one is known.
 */
public final class CoverSectionProvider implements ComponentProvider3 {
    public final CoverHolder holder;

    public CoverSectionProvider(CoverHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        CoverHolder holder = this.holder;
        SectionBuilderFactory2 section = new SectionBuilderFactory2();
        // This is read once per build. While it is null the section is returned with no component,
        // and a later build picks up the location.
        LocationResult locationResult = holder.locationManager.lastLocation;
        if (locationResult != null) {
            ShowtimePickerLocationComponent locationRow = new ShowtimePickerLocationComponent(sectionContext.androidContext);
            locationRow.checkoutParams = holder.loggingParams;
            locationRow.location = locationResult;
            section.component = locationRow;
        }
        section.eventHandler = eventHandler;
        // The key is the same on every build, whether or not a location row was added.
        section.setKey("movie_permalink_get_tickets");
        return section;
    }
}
