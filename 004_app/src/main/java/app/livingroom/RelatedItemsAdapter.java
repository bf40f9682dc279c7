/*
 * Builds a section whose only child is a DataFetchSection querying the items related to itemId.
 * The fetch reports its state back through an EventHandler carrying FETCH_STATE. dispatchOnEvent
 * takes each such ActionState, walks its model down to the list of related items, and returns the
 * rows to show: a bold title row when itemTitle is set, then a normal row for each item whose text
 * can be read. Any other event gets null, and a model without items gets an empty Children.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * Fetches the items related to itemId and shows them under itemTitle, a row per item with its
 * label. Nothing shows until the fetch has come back with items.
 */
public final class RelatedItemsAdapter extends Section {
    /**
     * The handler id the fetch's state events carry. dispatchOnEvent ignores any other id.
     */
    private static final int FETCH_STATE = 1;

    public final Context context;
    @Comparable(type = 13)
    public String itemId;
    @Comparable(type = 13)
    public String itemTitle;

    public RelatedItemsAdapter(Context context) {
        super("RelatedItemsAdapter");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        DataFetchSection fetch = new DataFetchSection(this.context);
        fetch.query = new RelatedItemsQuery(this.itemId);
        fetch.stateHandler = new EventHandler(this, FETCH_STATE, null);
        return Children.create().child(fetch).build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events from other handlers, or events that are not ActionState, return null rather than
        // an empty Children.
        if (eventHandler.id != FETCH_STATE || !(event instanceof ActionState)) {
            return null;
        }
        Children.Builder children = Children.create();
        ImmutableList items = relatedItems(((ActionState) event).model);
        // A missing field on the path and an empty list both leave no rows at all, not even the
        // title.
        if (items == null || items.isEmpty()) {
            return children.build();
        }
        if (this.itemTitle != null) {
            children.child(row(this.itemTitle, Typeface.BOLD));
        }
        for (Object item : items) {
            // Null items, and items whose text reads as null, get no row, so the row count can be
            // lower than the item count.
            String label = item == null ? null : GSTModelShape1S0000000.readText(item);
            if (label != null) {
                children.child(row(label, Typeface.NORMAL));
            }
        }
        return children.build();
    }

    /** The related items, along the same path RelatedItemsBinder reads them; null where it breaks off. */
    private static ImmutableList relatedItems(Object model) {
        if (!(model instanceof GSTModel)) {
            return null;
        }
        // Three nested model fields lead to the list. A null at any level ends the walk with null
        // instead of throwing.
        GSTModel node = ((GSTModel) model).getModelField(3386882, GSTModel.class, -2088542777);
        GSTModel related = node == null ? null : node.getModelField(-191501435, GSTModel.class, -290408587);
        GSTModel connection = related == null ? null : related.getModelField(907376313, GSTModel.class, -2114452025);
        return connection == null ? null : connection.getListField(93121264, GSTModel.class, 857252252);
    }

    private static SectionBuilderFactory2 row(String text, int style) {
        Text label = new Text();
        label.text = text;
        label.textStyle = style;
        // Every row, title included, gets 8dp padding on all sides.
        Component.getCommonProps(label).paddingDip(YogaEdge.ALL, 8.0f);
        SectionBuilderFactory2 row = new SectionBuilderFactory2();
        row.component = label;
        return row;
    }
}
