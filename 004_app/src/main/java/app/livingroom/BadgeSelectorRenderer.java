package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.badges.selector.GroupBadgeSelectorFragment;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.widget.Text;

import java.util.List;
import java.util.Set;

/**
 * Lays out the group's badges, one row each with its name, the selected ones in bold; a tap on a
 * row selects or deselects its badge and lays the rows out again. A failed fetch shows the error state.
 */
public final class BadgeSelectorRenderer implements RowLayoutProvider, HasEventDispatcher, EventDispatcher {
    private static final int BADGES_KEY = "badges".hashCode();
    private static final int ID_KEY = "id".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    public final GroupBadgeSelectorFragment fragment;

    public BadgeSelectorRenderer(GroupBadgeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component buildLayout(ComponentContext context, Object queryResult, Object state) {
        // A failed fetch shows the error state in place of the rows.
        if (queryResult instanceof BadgeSelectorResponse && ((BadgeSelectorResponse) queryResult).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = context.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        Column.Builder column = Column.create(context);
        Object items = queryResult instanceof BasePagedState ? ((BasePagedState) queryResult).items : null;
        List badges = items instanceof List ? (List) items : TreeJNI.getTreeList(items, BADGES_KEY);
        Set selected = (Set) state;
        for (Object badge : badges) {
            String id = TreeJNI.getStringValue(badge, ID_KEY);
            Text row = new Text();
            row.text = TreeJNI.getStringValue(badge, NAME_KEY);
            if (selected != null && selected.contains(id)) {
                row.textStyle = Typeface.BOLD;
            }
            Component.getCommonProps(row).clickHandler(new EventHandler(this, 1, new Object[] {id}));
            column.child(row);
        }
        return column.build();
    }

    @Override
    public Component buildLayoutFromState(ComponentContext context, Object state) {
        return buildLayout(context, null, state);
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent) {
            Set selected = (Set) this.fragment.selectedBadgesState.getValue();
            Object id = eventHandler.params[0];
            if (!selected.remove(id)) {
                selected.add(id);
            }
            DataFetchHelper helper = this.fragment.dataFetchHelper;
            helper.setResponse(helper.response);
        }
        return null;
    }
}
