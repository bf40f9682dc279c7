/*
 * Builds a DataFetchSection for an album screen each time the list asks for its section. It reads
 * the fragment's data source at that moment, so a replaced source is picked up.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * Builds the list of an album screen: the album's media, as its data source fetches them.
 */
public final class ColumnEventHandler implements ComponentProvider3 {
    public final AlbumFragment fragment;

    public ColumnEventHandler(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        AlbumDataSource dataSource = this.fragment.dataSource;
        DataFetchSection fetch = new DataFetchSection(sectionContext.androidContext);
        fetch.query = dataSource;
        // The state handler targets the data source with id 1 and carries the section context as
        // its one parameter.
        fetch.stateHandler = new EventHandler(dataSource, 1, new Object[] {sectionContext});
        fetch.eventHandler = eventHandler;
        return fetch;
    }
}
