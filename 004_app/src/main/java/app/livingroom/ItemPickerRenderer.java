/*
 * Turns the item picker's query response into a component. An error gives a full-screen error with
 * a try-again message. A response with no result gives a spinner. A result gives a column with one
 * text row for each item's name. Before any response arrives, buildSectionDefault runs the same
 * checks on BadgeSelectorResponse.empty().
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * Lays out the filter item picker: a row for each person the query gives, a spinner while it
 * loads, or the error state.
 */
public final class ItemPickerRenderer implements ComponentFactory4 {
    public final GroupsAdminActivityLogFilterItemPickerFragment fragment;

    public ItemPickerRenderer(GroupsAdminActivityLogFilterItemPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        // The error is checked first, so a response that carries both an error and a result shows
        // the error.
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        Column.Builder column = Column.create(c);
        // A result wrapped in ResultBase is unwrapped to its value. Anything that is not a
        // GSTModelShape1S0000000 leaves the column with no rows.
        Object value = result.result instanceof ResultBase ? ((ResultBase) result.result).value : result.result;
        if (value instanceof GSTModelShape1S0000000) {
            // Fields are looked up by the hash code of their name: "items" gives the list, and
            // each item's "name" gives its row text.
            for (Object item : ((GSTModelShape1S0000000) value).A8g("items".hashCode())) {
                Text row = new Text();
                row.text = ((GSTModelShape1S0000000) item).A8i("name".hashCode());
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
