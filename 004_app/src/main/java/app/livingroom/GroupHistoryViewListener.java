/*
 * Turns a history response into one component. That is a full-screen error, a spinner while no
 * result has arrived, or a column with one text row per history event.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * Lays out a group's history: a row for each event of the group's history the query gives, a
 * spinner while it loads, or the error state.
 */
public final class GroupHistoryViewListener implements ComponentFactory4 {
    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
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
        // A result wrapped in ResultBase is unwrapped to its value; anything else is read as it
        // is.
        Object value = result.result instanceof ResultBase ? ((ResultBase) result.result).value : result.result;
        // A value of any other type, or a missing events list, leaves the column empty rather than
        // failing.
        if (value instanceof GSTModelShape1S0000000) {
            ImmutableList events = ((GSTModelShape1S0000000) value).A8g("group_history_events".hashCode());
            if (events != null) {
                for (Object event : events) {
                    Text row = new Text();
                    // Fields are looked up by the hash codes of their names; here "text" supplies
                    // the row.
                    row.text = ((GSTModelShape1S0000000) event).A8i("text".hashCode());
                    column.child(row);
                }
            }
        }
        return column.build();
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        // The default section is whatever buildSection makes of the empty response.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
