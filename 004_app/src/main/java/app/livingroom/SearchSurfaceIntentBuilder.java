package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the search surface in the fragment chrome activity; its props hold no values to pass. */
public final class SearchSurfaceIntentBuilder extends IntentBuilderBase {
    private SearchSurfaceIntentBuilder() {
    }

    public static SearchSurfaceIntentBuilder create(Context context, SearchSurfaceProps props) {
        return new SearchSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
