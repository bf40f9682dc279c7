package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * A row for each item of the list its data key names, rendered and compared by the handlers as a
 * DataDiffSection does. spacing is the room between rows in dips; sectionId tells the list apart
 * from the other lists of the same key.
 */
public class DataDiffListSection extends Section {
    public ListDataKey dataKey;
    public EventHandler renderEventHandler;
    public EventHandler onCheckIsSameItemEventHandler;
    public int spacing;
    public String sectionId;

    public DataDiffListSection() {
        super("DataDiffListSection");
    }

    public static DataDiffListSectionBuilder create(SectionContext c) {
        return new DataDiffListSectionBuilder(c, new DataDiffListSection());
    }

    @Override
    public Children createChildren(SectionContext c) {
        DataDiffSection rows = new DataDiffSection();
        rows.data = this.dataKey == null ? null : this.dataKey.items;
        rows.renderEventHandler = this.renderEventHandler;
        rows.onCheckIsSameItemEventHandler = this.onCheckIsSameItemEventHandler;
        return Children.create().child(rows).build();
    }
}
