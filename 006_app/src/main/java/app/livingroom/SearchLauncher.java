package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.search.api.GraphSearchQuery;

/** Opens the search screen on a query (service 8805). */
public final class SearchLauncher {
    public static final String SEARCH_URI = "fb://search";

    public SearchLauncher(InjectorLike injector) {
    }

    /** Opens search scoped as query is; extras (such as the entry point) go with it. */
    public final void launch(Context context, GraphSearchQuery query, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SEARCH_URI));
        if (query != null && query.entityId != null) {
            intent.putExtra("search_scope_entity_id", query.entityId);
            intent.putExtra("search_scope_display_name", query.scopeDisplayName);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        IntentLauncher.launch(intent, context);
    }
}
