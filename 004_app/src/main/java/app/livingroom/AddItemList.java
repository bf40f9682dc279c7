/*
 * A section that filters its own items list by a case-insensitive substring match on the query and
 * emits one padded text row per match, in list order. Each row's click handler carries the item's
 * text as parameter 0. dispatchOnEvent passes that text and listId to the listener's onAction.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The items that can be added to the list listId: those of items whose name holds the query, a
 * row each. A tap hands the item and the list to listener.
 */
public final class AddItemList extends Section {
    @Comparable(type = 13)
    public String listId;
    @Comparable(type = 13)
    public ActionRowListener listener;
    @Comparable(type = 13)
    public String query;
    @Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    /**
     * It starts empty, so no rows appear until callers fill it; createChildren reads it again on
     * each call.
     */
    public final List<String> items = new ArrayList<>();

    public AddItemList() {
        super("AddItemList");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // A null or empty query gives an empty needle, which every item contains, so all items
        // show. For the query "Ca", "cake" and "Scarf" match but "bread" does not.
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        for (String item : items) {
            if (!item.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            Text text = new Text();
            text.text = item;
            Component.getCommonProps(text).paddingDip(YogaEdge.VERTICAL, 12.0f);
            Component.getCommonProps(text).clickHandler(new EventHandler(this, 1, new Object[] {item}));
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = text;
            children.child(row);
        }
        return children.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Non-click events and a missing listener are ignored.
        if (event instanceof ClickEvent && listener != null) {
            listener.onAction((String) eventHandler.params[0], listId);
        }
        return null;
    }
}
