/*
 * Merges the fetched full sticker records into the search results that were already chosen and
 * ordered, then shows them if the search is still pending. The fetched stickers are indexed by id.
 * The ordered list is then walked, and each entry is swapped for its fetched record when one
 * exists and kept as it was otherwise. The displayed order follows the list given at construction,
 * not the response.
 */
package app.livingroom;

import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PillsSearchCallback implements StickerRequestListener {
    public final StickerSearchContainer container;
    public final ArrayList stickers;
    public final SearchContext searchContext;

    public PillsSearchCallback(StickerSearchContainer stickerSearchContainer, ArrayList arrayList, SearchContext searchContext) {
        this.container = stickerSearchContainer;
        this.stickers = arrayList;
        this.searchContext = searchContext;
    }

    @Override // X.StickerRequestListener
    public final void onSuccess(Object request, Object response) {
        StickerFetchResponse stickerFetchResponse = (StickerFetchResponse) response;
        StickerSearchContainer stickerSearchContainer = this.container;
        List list = stickerFetchResponse.stickers;
        List orderedStickers = this.stickers;
        StickerUtil stickerUtil = (StickerUtil) Injector.getScoped(10, 25554, stickerSearchContainer.scope);
        // The hash map tracks ids already seen, because Guava's ImmutableMap builder throws on a
        // duplicate key when built; a repeated id keeps its first sticker and logs a warning.
        HashMap hashMap = new HashMap();
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Sticker sticker : (List<Sticker>) list) {
            if (hashMap.containsKey(sticker.id)) {
                ((ErrorReporter7) Injector.getScoped(0, 16967, stickerUtil.scope)).warn("StickerUtil", "Found a sticker with a duplicate id in search results.");
                continue;
            }
            hashMap.put(sticker.id, true);
            builder.put(sticker.id, sticker);
        }
        ImmutableMap build = builder.build();
        ImmutableList.Builder builder2 = ImmutableList.builder();
        // Example: an ordered list [A, B, C] with fetched records for A and C gives [A', B, C'].
        for (Sticker sticker : (List<Sticker>) orderedStickers) {
            if (build.containsKey(sticker.id)) {
                sticker = (Sticker) build.get(sticker.id);
            }
            builder2.add(sticker);
        }
        ImmutableList build2 = builder2.build();
        SearchContext searchContext = this.searchContext;
        StickerSearchContainer searchContainer = searchContext.callback.container;
        // Compares by ordinal, so the code goes on only while the container's state has ordinal 6;
        // in any other state the results are only logged as discarded. Reordering the state enum
        // changes what this check accepts.
        if (searchContainer.currentState.ordinal() != 6) {
            ((StickerSearchLogger) Injector.getScoped(6, 25553, searchContainer.scope)).logSearchDiscarded(searchContext.query.queryText);
            return;
        }
        StickerAdapter stickerAdapter = searchContainer.stickerAdapter;
        stickerAdapter.stickers = build2;
        stickerAdapter.notifyDataSetChanged();
        StickerSearchContainer.setCurrentState(searchContext.callback.container, SearchState.SEARCH_FINISHED_WITH_RESULTS);
    }

    @Override // X.StickerRequestListener
    public final void onFailure(Object request, Object error) {
    }

    @Override // X.StickerRequestListener
    public final void onProgress(Object request, ListenableFuture listenableFuture) {
    }

    @Override // X.StickerRequestListener
    public final void onPartialResult(Object request, Object response) {
    }
}
