package app.livingroom;

import android.content.Context;

/** Adds what the network needs to serve a search's pictures: the screen's scale. */
public final class SearchQueryParamsHelper {
    private final Context context;

    public SearchQueryParamsHelper(InjectorContext injectorContext) {
        this.context = ContextProvider.getApplicationContext(injectorContext);
    }

    public final void addParams(GraphQLQuery2 query) {
        query.putString("scale", String.valueOf(this.context.getResources().getDisplayMetrics().density));
    }
}
