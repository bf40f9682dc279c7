/*
 * handle returns true only for an attachment model with a non-empty search-unit query, and then
 * only if IntentLauncher.launch reports success. In every other case it returns false without
 * launching.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

/**
 * Opens the search results an attachment's search-unit action link names, tagged with the surface
 * the click came from.
 */
public final class SearchUnitActionHandler {
    private final FeedProps feedProps;
    private final Context context;

    public SearchUnitActionHandler(FeedProps feedProps, Context context) {
        this.feedProps = feedProps;
        this.context = context;
    }

    public final boolean handle(View view, String source) {
        Object model = feedProps == null ? null : feedProps.model;
        if (!(model instanceof GraphQLStoryAttachment)) {
            return false;
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) model, "SearchUnitActionLink");
        // A missing link gives a null query, so link is known to be non-null past the emptiness
        // check.
        String query = link == null ? null : link.getString2(-292140720, 208);
        if (Strings.isNullOrEmpty(query)) {
            return false;
        }
        // Both values are URI-encoded, so a query "a b" goes in as "a%20b". A null second value
        // becomes an empty segment.
        String uri = StringFormatUtil.formatStrLocaleSafe(StringResources2.SEARCH_RESULTS_URI, source, Uri.encode(query), Uri.encode(Strings.nullToEmpty(link.AJC())));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Uses the clicked view's context, or the constructor's context when view is null.
        return IntentLauncher.launch(intent, view != null ? view.getContext() : context);
    }
}
