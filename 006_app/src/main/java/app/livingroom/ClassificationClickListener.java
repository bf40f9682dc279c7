/*
 * Logs a feed classification report event when its menu item is tapped. The event carries one
 * string field of the classification model and the list of categories it may be reported under.
 */
package app.livingroom;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/** A feed classification item of a story's menu: reports the classification as wrong, with the categories it may be reported under. */
public final class ClassificationClickListener implements MenuItem.OnMenuItemClickListener {
    private final FragmentActivity activity;
    private final ImmutableList categories;
    private final GQLTypeModelWTreeShape1S0000000 classification;

    public ClassificationClickListener(FragmentActivity activity, ImmutableList categories, GQLTypeModelWTreeShape1S0000000 classification) {
        this.activity = activity;
        this.categories = categories;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AnalyticsEvent event = new AnalyticsEvent("feed_classification_report");
        event.putString("classification", this.classification.getStringAt(926));
        // String.valueOf turns the whole category list into one string, and gives "null" when the
        // list is null.
        event.putString("categories", String.valueOf(this.categories));
        AnalyticsLogger.getInstance(ServiceLocator.get(this.activity)).logEvent(event);
        // True tells the menu the tap was handled.
        return true;
    }
}
