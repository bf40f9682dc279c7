package app.livingroom;

import android.content.Context;

/** Sets the sizes the search query asks the profile pictures of its results in, from the screen's density. */
public final class SearchQueryConfig {
    private final Context context;

    public SearchQueryConfig(InjectorContext injectorContext) {
        this.context = ContextProvider.getApplicationContext(injectorContext);
    }

    public final void configure(GraphQLQuery2 query) {
        float density = this.context.getResources().getDisplayMetrics().density;
        query.putInt("profile_pic_small_size", Math.round(32 * density));
        query.putInt("profile_pic_medium_size", Math.round(64 * density));
        query.putInt("profile_pic_large_size", Math.round(128 * density));
    }
}
