/*
 * Builds a single column for the admin activity log from the fragment's current filters and a
 * paged query result, and acts as its own event dispatcher. buildLayout first adds one text per
 * filter entry, each with a click handler carrying the entry's key. For a BasePagedState result it
 * then adds either a full-screen error or one text per item. Clicks come back to dispatchOnEvent,
 * which turns the stored key into a filter type and asks the fragment's listener to clear it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.widget.Text;

import java.util.List;
import java.util.Map;

/**
 * Lays out the group admin activity log: a row for each active filter (a tap clears it), then a
 * row for each fetched activity with its text, or the error state when the fetch failed.
 */
public final class ActivityLogRenderer implements RowLayoutProvider, HasEventDispatcher, EventDispatcher {
    /**
     * Items are read through TreeJNI under this key, the hash of the field name.
     */
    private static final int TEXT_KEY = "text".hashCode();

    public final GroupAdminActivityLogV2Fragment fragment;

    public ActivityLogRenderer(GroupAdminActivityLogV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component buildLayout(ComponentContext context, Object queryResult, Object state) {
        Column.Builder column = Column.create(context);
        for (Object entry : this.fragment.filters.entrySet()) {
            Map.Entry filter = (Map.Entry) entry;
            Text row = new Text();
            row.text = ((ActivityFilter) filter.getValue()).name;
            Component.getCommonProps(row).clickHandler(new EventHandler(this, 1, new Object[] {filter.getKey()}));
            column.child(row);
        }
        Object items = queryResult instanceof BasePagedState ? ((BasePagedState) queryResult).items : null;
        // An error takes precedence over items: when the state carries one, no item rows are added
        // even if items are present.
        if (queryResult instanceof BasePagedState && ((BasePagedState) queryResult).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = context.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            column.child(error);
        } else if (items instanceof List) {
            for (Object item : (List) items) {
                Text row = new Text();
                row.text = TreeJNI.getStringValue(item, TEXT_KEY);
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public Component buildLayoutFromState(ComponentContext context, Object state) {
        // With no query result, only the filter rows are laid out.
        return buildLayout(context, null, state);
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent) {
            // The filter key must be the name of a GraphQLGroupAdminActivityFilterType constant,
            // or valueOf throws IllegalArgumentException.
            this.fragment.filterClickListener.clearFilter(GraphQLGroupAdminActivityFilterType.valueOf((String) eventHandler.params[0]));
        }
        return null;
    }
}
