package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Loads the text styles the composer offers, with their thumbnails sized for the screen. Styles
 * the configuration already gives are used as they are; otherwise the set is fetched.
 */
public final class ThumbnailLoader {
    public final InjectorContext injector;
    /** Runs the loads' timeouts. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public ThumbnailLoader(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * The styles for a new post (forNewPost) or an edit, with thumbnails of width x height dp at the
     * given density. With styles given those come back; otherwise the set for entryPoint is
     * fetched, with the default style first when withDefault names it by defaultStyleId.
     */
    public static ListenableFuture fetchStyles(ThumbnailLoader loader, boolean forNewPost, float density, int width, int height,
            boolean useDefaultSet, boolean accessibilityEnabled, ImmutableList styles, CachePolicy4 cachePolicy,
            String entryPoint, boolean withDefault, String defaultStyleId) {
        if (styles != null) {
            return Futures.immediateFuture(styles);
        }
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "ComposerRichTextStylesQuery");
        query.putString("entry_point", entryPoint);
        query.putString("is_new_post", String.valueOf(forNewPost));
        query.putString("thumbnail_width", String.valueOf((int) (width * density)));
        query.putString("thumbnail_height", String.valueOf((int) (height * density)));
        query.putString("use_default_set", String.valueOf(useDefaultSet));
        query.putString("accessibility_enabled", String.valueOf(accessibilityEnabled));
        query.putString("default_style_id", withDefault ? defaultStyleId : null);
        GraphQLRequest request = new GraphQLRequest(query);
        request.setCachePolicy(cachePolicy);
        ListenableFuture fetch = GraphServiceClient.getInstance(loader.injector).execute(request);
        return Futures.transform(fetch, (Function<Object, ImmutableList>) result -> {
            Object data = result == null ? null : ((GraphQLResult) result).mState;
            return data instanceof Iterable ? ImmutableList.copyOf((Iterable) data) : ImmutableList.of();
        }, MoreExecutors.directExecutor());
    }
}
