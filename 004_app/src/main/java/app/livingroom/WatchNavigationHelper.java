package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.litho.ComponentContext;

/** Takes the viewer to Watch, where the videos of a page just followed show. */
public final class WatchNavigationHelper {
    private WatchNavigationHelper() {
    }

    public static void navigate(ComponentContext c, View view, GraphQLPage page) {
        ((DonationLinkHandler) ServiceLocator.getInstance(9766, ServiceLocator.get(c.context))).openUri(c.context, StringResources2.WATCH_URI);
    }
}
