package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * A section of a list that shows one row for each item of its data: the render handler makes the
 * row of an item, and the same-item and same-content handlers tell which rows a new list of items
 * keeps and which it must render again.
 */
public class DataDiffSection extends Section {
    public List data;
    public EventHandler renderEventHandler;
    public EventHandler onCheckIsSameItemEventHandler;
    public EventHandler onCheckIsSameContentEventHandler;
    // Told when the first visible row changes, and asked for the key of an item's row.
    public EventHandler scrollPositionEventHandler;
    public EventHandler keyEventHandler;

    public DataDiffSection() {
        super("DataDiffSection");
    }

    public static ComponentBuilder2 create(SectionContext c) {
        return new ComponentBuilder2(c, new DataDiffSection());
    }

    /** A one-row section for each item, in order, holding what the render handler makes of it; an empty render adds no row. */
    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder rows = SectionTree.create();
        if (data == null || renderEventHandler == null) {
            return rows.tree;
        }
        for (int i = 0; i < data.size(); i++) {
            Object renderInfo = renderEventHandler.dispatchEvent(new RenderEvent(data.get(i), i));
            Component row = renderInfo instanceof BuiltComponentHolder ? ((BuiltComponentHolder) renderInfo).component : null;
            if (row != null) {
                rows.child(SectionBuilderFactory2.create(c).setComponent(row));
            }
        }
        return rows.tree;
    }
}
