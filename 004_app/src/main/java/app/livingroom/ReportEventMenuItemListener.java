/*
 * Click handler for the overflow menu's report item. It asks the button's reportHelper to report
 * with mechanism A2S and a null second argument, then consumes the click.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

public final class ReportEventMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EventActionButton view;

    public ReportEventMenuItemListener(EventActionButton view2) {
        this.view = view2;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.view.reportHelper.report(GraphQLEventsLoggerActionMechanism.A2S, null);
        return true;
    }
}
