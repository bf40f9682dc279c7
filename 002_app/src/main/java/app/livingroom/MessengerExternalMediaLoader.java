/*
 * Keeps the settings of a GIF search, such as width, autoplay, initial query, content rating,
 * cache and media types. Every search answers at once with an empty list.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Finds GIFs of mediaTypes for a search query, as results width px wide. The media search server
 * is not reached here, so a search finds nothing.
 */
public final class MessengerExternalMediaLoader implements MediaSearchLoader {
    public final APAProviderShape0S0000000 loggerProvider;
    public final int width;
    public final boolean autoplay;
    public final String initialQuery;
    public final String contentRating;
    public final Object searchCache;
    public final ImmutableList mediaTypes;

    public MessengerExternalMediaLoader(APAProviderShape0S0000000 loggerProvider, int width, boolean autoplay, String initialQuery, String contentRating, Object searchCache, ImmutableList mediaTypes) {
        this.loggerProvider = loggerProvider;
        this.width = width;
        this.autoplay = autoplay;
        this.initialQuery = initialQuery;
        this.contentRating = contentRating;
        this.searchCache = searchCache;
        this.mediaTypes = mediaTypes;
    }

    @Override
    public final ListenableFuture<ImmutableList> search(String query) {
        // The future is already complete, so callbacks added to it run right away; the query, null
        // or not, never changes the empty result.
        return Futures.immediateFuture(ImmutableList.of());
    }

    @Override
    public final String getContentRating() {
        // The rating given at construction is returned as it was passed, null included.
        return this.contentRating;
    }
}
