package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * Builds the list of an album screen: the album's media, as its data source has them. They come
 * from the server, and none has come while no fetch has answered.
 */
public final class ColumnEventHandler implements ComponentProvider3 {
    public final AlbumFragment fragment;

    public ColumnEventHandler(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        final AlbumDataSource dataSource = this.fragment.dataSource;
        Section section = new Section("AlbumMediaSection") {
            @Override
            public Children createChildren(SectionContext c) {
                Children.Builder children = Children.create();
                if (dataSource != null) {
                    for (Object row : dataSource.rows) {
                        children.child((Section) row);
                    }
                }
                return children.build();
            }
        };
        section.eventHandler = eventHandler;
        return section;
    }
}
