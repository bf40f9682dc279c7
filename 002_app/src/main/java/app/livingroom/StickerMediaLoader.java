package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Finds stickers for a search query, as results mediaHeight px high. The sticker search server is
 * not reached here: a query is answered from the search cache when one is given, and otherwise
 * finds nothing.
 */
public final class StickerMediaLoader implements MediaSearchLoader {
    public final APAProviderShape0S0000000 loggerProvider;
    public final int mediaHeight;
    public final String contentRating;
    public final StickerSearchCache searchCache;

    public StickerMediaLoader(APAProviderShape0S0000000 loggerProvider, int mediaHeight, String contentRating, StickerSearchCache searchCache) {
        this.loggerProvider = loggerProvider;
        this.mediaHeight = mediaHeight;
        this.contentRating = contentRating;
        this.searchCache = searchCache;
    }

    @Override
    public final ListenableFuture<ImmutableList> search(String query) {
        ImmutableList stickers = this.searchCache == null ? null : this.searchCache.get(query);
        ImmutableList.Builder media = ImmutableList.builder();
        if (stickers != null) {
            for (Object sticker : stickers) {
                media.add(new MessengerExternalMediaSticker((Sticker) sticker));
            }
        }
        return Futures.immediateFuture(media.build());
    }

    @Override
    public final String getContentRating() {
        return this.contentRating;
    }
}
