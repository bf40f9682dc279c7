package X;

import app.livingroom.InjectorLike;

import android.content.Intent;

import com.facebook.graphql.enums.GraphQLPagesFeedReferrer;
import com.facebook.graphql.enums.GraphQLPagesFeedSurface;

/**
 * Builds the intent of a page's pages feed screen (fragment 693), with the surface and referrer
 * it opens from, under the argument names PagesFeedScreenFragment reads.
 */
public final class PagesFeedIntentBuilder {
    private static final int PAGES_FEED_FRAGMENT = 693;
    private final InjectorLike injector;

    public PagesFeedIntentBuilder(InjectorLike injector) {
        this.injector = injector;
    }

    public final Intent build(String pageId, GraphQLPagesFeedSurface surface, GraphQLPagesFeedReferrer referrer) {
        return new Intent().setComponent(ChromeActivityModule.getChromeActivityComponent(this.injector).get())
                .putExtra("target_fragment", PAGES_FEED_FRAGMENT)
                .putExtra("page_id", pageId)
                .putExtra("surface", surface != null ? surface.toString() : null)
                .putExtra("referrer", referrer != null ? referrer.toString() : null);
    }
}
