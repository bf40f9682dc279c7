/*
 * On mount, fills a vertical LinearLayout with checked rows for the pages in extraData, then
 * unchecked rows for fetched pages whose names are not keys there, then a message if the search
 * added no row. Each row's click reports its page to the controller with the opposite of its
 * checked state.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The location typeahead's results for one query: the group's current locations (extraData,
 * keyed by page name), checked, then the fetched pages (location's items) not among them. A tap on
 * a row tells the controller the page was picked or dropped.
 */
public final class LocationEvent extends Component {
    public BadgeSelectorResponse location;
    public String query;
    public HashMap extraData;
    public LocationController controller;

    public LocationEvent() {
        super("LocationEvent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        // Clearing first stops rows from an earlier mount of reused content from piling up.
        column.removeAllViews();
        List<GraphQLPage> current = new ArrayList<>();
        if (this.extraData != null) {
            // Only the values are used, in the HashMap's unfixed iteration order, and each one is
            // cast to GraphQLPage.
            for (Object page : this.extraData.values()) {
                current.add((GraphQLPage) page);
            }
        }
        for (GraphQLPage page : current) {
            column.addView(row(column.getContext(), page, true));
        }
        Object items = this.location == null ? null : this.location.items;
        // The count taken before the fetched rows lets the message check tell whether the search
        // added any row.
        int rows = column.getChildCount();
        if (items instanceof List) {
            for (Object item : (List) items) {
                // Fetched items are matched to current locations by page name, so a page sharing a
                // current one's name is skipped, as is any item that is not a page.
                if (item instanceof GraphQLPage && (this.extraData == null || !this.extraData.containsKey(((GraphQLPage) item).getName()))) {
                    column.addView(row(column.getContext(), (GraphQLPage) item, false));
                }
            }
        }
        // A search that failed or found no other page says so under the current locations.
        if (this.location != null && this.location != BadgeSelectorResponse.empty() && column.getChildCount() == rows) {
            TextView message = new TextView(column.getContext());
            // A non-null error picks the failure text, otherwise the no-results text; the empty
            // response shows neither.
            message.setText(this.location.error != null ? R.string.location_typeahead_load_failed : R.string.location_typeahead_none);
            column.addView(message);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LinearLayout) content).removeAllViews();
    }

    private View row(Context context, final GraphQLPage page, final boolean checked) {
        CheckedTextView row = new CheckedTextView(context);
        row.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        row.setText(page.getName());
        row.setChecked(checked);
        final LocationController locationController = this.controller;
        row.setOnClickListener(locationController == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a checked row reports false (drop) and on an unchecked row true (pick);
                // the row is not re-checked here, so it changes only when the component mounts
                // again.
                locationController.onLocationSelected(page, !checked);
            }
        });
        return row;
    }
}
