package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.base.Function;

/**
 * The mention picker's list: for a typed query, the query's own row first (queryFunction) and the
 * profiles matching it (queryDataSource); without one, the default profiles (defaultDataSource).
 * Each profile row is made by rowHandler.
 */
public final class MentionsListSpecBuilder extends Section {
    @Comparable(type = 13)
    public String query;
    public String markerName;
    @Comparable(type = 13)
    public MentionsDataSource defaultDataSource;
    @Comparable(type = 13)
    public MentionsDataSource queryDataSource;
    @Comparable(type = 3)
    public boolean hideMentions;
    public EventHandler rowHandler;
    public Function queryFunction;
    @Comparable(type = 13)
    public StickerPickerHost host;

    public MentionsListSpecBuilder() {
        super("MentionsListSpecBuilder");
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        boolean hasQuery = query != null && !query.isEmpty();
        if (hasQuery && queryFunction != null) {
            children.child(((SectionBuilder) queryFunction.apply(query)).build());
        }
        MentionsDataSource source = hasQuery ? queryDataSource : defaultDataSource;
        if (source != null && rowHandler != null) {
            children.child(DataDiffSection.create(c).setData(source.load()).setRenderEventHandler(rowHandler).build());
        }
        return children.tree;
    }
}
