/*
 * Builds the showtimes tab's list as a data-fetch section, then renders its rows each time the
 * fetch reports state. createSection wires a theater query to a state handler that targets this
 * provider with id 1. The query is built from the fragment's page id, session, last location and
 * logging params. dispatchOnEvent then receives each state and rebuilds all children from it. The
 * fragment is shared state: both methods read its location manager's last location, each at the
 * moment it runs.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.movies.location.LocationResult;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * Builds the showtimes tab's section: it asks for the theaters that show the page's movie near the
 * location, and lists a row with the location once one is known, then a row with each theater's
 * name.
 */
public final class ShowtimesSectionProvider implements ComponentProvider3, HasEventDispatcher, EventDispatcher {
    /**
     * Tree keys are the hash codes of the field names, because the TreeJNI lookups below take int
     * keys.
     */
    private static final int THEATERS_KEY = "theaters".hashCode();
    private static final int NAME_KEY = "name".hashCode();
    public final PageMovieShowtimesFragment fragment;

    public ShowtimesSectionProvider(PageMovieShowtimesFragment pageMovieShowtimesFragment) {
        this.fragment = pageMovieShowtimesFragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        PageMovieShowtimesFragment pageMovieShowtimesFragment = this.fragment;
        DataFetchSection section = new DataFetchSection(sectionContext.androidContext);
        section.query = new TheaterShowtimesQuery(pageMovieShowtimesFragment.pageId, pageMovieShowtimesFragment.loggingParams.sessionId,
                pageMovieShowtimesFragment.locationManager.lastLocation, pageMovieShowtimesFragment.loggingParams, new ComponentContext2(sectionContext.androidContext));
        // Carries the section context as params[0], which dispatchOnEvent reads back to build
        // rows. The id 1 is not checked there, so every event takes the same rows path.
        section.stateHandler = new EventHandler(this, 1, new Object[] {sectionContext});
        section.eventHandler = eventHandler;
        section.setKey("page_movie_showtimes");
        return section;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The rows for the fetch's state: the location row, and the theaters once the answer comes, or its error. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext sectionContext = (SectionContext) eventHandler.params[0];
        Children.Builder children = Children.create();
        LocationResult locationResult = this.fragment.locationManager.lastLocation;
        // Without a known location the location row is left out, while the theater rows still
        // follow.
        if (locationResult != null) {
            ShowtimePickerLocationComponent locationRow = new ShowtimePickerLocationComponent(sectionContext.androidContext);
            locationRow.checkoutParams = this.fragment.loggingParams;
            locationRow.location = locationResult;
            children.child(SectionBuilderFactory2.create(sectionContext).setComponent(locationRow).build());
        }
        // Treats every event as an ActionState. Each theater in its model becomes a plain text row
        // with the theater's name.
        for (Object theater : TreeJNI.getTreeList(((ActionState) event).model, THEATERS_KEY)) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(theater, NAME_KEY);
            children.child(SectionBuilderFactory2.create(sectionContext).setComponent(row).build());
        }
        // The error row comes after any theater rows, so a state with both an error and theaters
        // shows both.
        if (((ActionState) event).error != null) {
            ErrorComponent message = new ErrorComponent();
            message.message = sectionContext.androidContext.getString(R.string.page_showtimes_load_failed);
            children.child(SectionBuilderFactory2.create(sectionContext).setComponent(message).build());
        }
        return children.build();
    }
}
