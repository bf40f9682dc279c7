package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.enums.GraphQLCollectionCurationReferrerTag;
import com.facebook.graphql.enums.GraphQLSavedDashboardSectionType;

/** Opens the viewer's saved items on one section, telling the screen where it was opened from (service 17222). */
public final class SavedDashboardLauncher {
    public static final String SAVED_DASHBOARD_URI = "fb://saved/?section_name=%s&referer=%s";

    public SavedDashboardLauncher(InjectorLike injector) {
    }

    public final void launch(Activity activity, GraphQLSavedDashboardSectionType section, GraphQLCollectionCurationReferrerTag referrer) {
        Uri uri = Uri.parse(String.format(SAVED_DASHBOARD_URI, section.name(), referrer.name()));
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, uri), activity);
    }
}
