package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * Builds the pin-order list: the fetched groups, kept in the fragment's items in their pin order,
 * a row with each group's name, or the error state when their fetch failed; a tap on a row goes to
 * the fragment's handler.
 */
public final class ItemsCallback implements ComponentFactory4 {
    private static final int NAME_KEY = "name".hashCode();

    public final GroupsTabEditGroupListFragment fragment;

    public ItemsCallback(GroupsTabEditGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        if (response instanceof BasePagedState && ((BasePagedState) response).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        Object fetched = response instanceof BasePagedState ? ((BasePagedState) response).items : null;
        if (fetched instanceof List) {
            this.fragment.items.clear();
            this.fragment.items.addAll((List) fetched);
        }
        return buildSectionDefault(c);
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        Column.Builder column = Column.create(c);
        List items = this.fragment.items;
        for (int i = 0; i < items.size(); i++) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(items.get(i), NAME_KEY);
            Component.getCommonProps(row).clickHandler(new EventHandler(this.fragment.handler, EditGroupListHandler.PIN_FIRST, new Object[] {i}));
            column.child(row);
        }
        return column.build();
    }
}
