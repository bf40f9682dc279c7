/*
 * Receives the text search for stickers in parts, gathering each partial response into a list
 * shared with the container, and on completion logs the outcome and decides what to show. An empty
 * result ends in the no-results state. Otherwise the stickers are trimmed, the ids found in the
 * container's store id set go to a second fetch, and a PillsSearchCallback finishes the display
 * when that fetch returns. The container makes one instance and reuses it for every query, so the
 * list is cleared after each completed search. Each callback drops its work unless the container
 * is still waiting for search results.
 */
package app.livingroom;

import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerSearchCallback implements StickerRequestListener {
    public final StickerSearchContainer container;
    public final List stickers;

    public StickerSearchCallback(StickerSearchContainer stickerSearchContainer, List list) {
        this.container = stickerSearchContainer;
        this.stickers = list;
    }

    /**
     * The error state is set only while results are awaited, so a failure does not replace another
     * state already on screen; the failure is reported and logged either way.
     */
    @Override // X.StickerRequestListener
    public final void onFailure(Object request, Object error) {
        SearchQuery searchQuery = (SearchQuery) request;
        Throwable th = (Throwable) error;
        StickerSearchContainer stickerSearchContainer = this.container;
        if (stickerSearchContainer.currentState == SearchState.WAIT_FOR_SEARCH_RESULTS) {
            StickerSearchContainer.setCurrentState(stickerSearchContainer, SearchState.ERROR);
        }
        ((ErrorReporter7) Injector.getScoped(1, 16967, this.container.scope)).report(StickerSearchContainer.TAG.toString(), "Sticker query search failed", th);
        StickerSearchLogger stickerSearchLogger = (StickerSearchLogger) Injector.getScoped(6, 25553, this.container.scope);
        String queryText = searchQuery.queryText;
        AnalyticsEvent3 createEvent = StickerSearchLogger.createEvent(stickerSearchLogger, "search");
        createEvent.putString("search_query", queryText);
        createEvent.putStatus("operation_status", SearchOperationStatus.FAILED);
        stickerSearchLogger.analyticsLogger.log(createEvent);
    }

    @Override // X.StickerRequestListener
    public final void onSuccess(Object request, Object response) {
        SearchQuery searchQuery = (SearchQuery) request;
        StickerSearchContainer searchContainer = this.container;
        // A result that arrives after the state has left waiting is logged as discarded, and
        // nothing else changes.
        if (searchContainer.currentState != SearchState.WAIT_FOR_SEARCH_RESULTS) {
            ((StickerSearchLogger) Injector.getScoped(6, 25553, searchContainer.scope)).logSearchDiscarded(searchQuery.queryText);
            return;
        }
        // Counts the gathered stickers whose ids are in the store id set; the total size is logged
        // as tray matches and this count as store matches.
        int i = 0;
        for (Sticker sticker : (List<Sticker>) this.stickers) {
            if (this.container.storeStickerIds.contains(sticker.id)) {
                i++;
            }
        }
        StickerSearchLogger stickerSearchLogger = (StickerSearchLogger) Injector.getScoped(6, 25553, this.container.scope);
        String queryText = searchQuery.queryText;
        int size = this.stickers.size();
        AnalyticsEvent3 createEvent = StickerSearchLogger.createEvent(stickerSearchLogger, "search");
        createEvent.putString("search_query", queryText);
        createEvent.putStatus("operation_status", SearchOperationStatus.COMPLETED);
        createEvent.putInt("tray_sticker_matches_shown", size);
        createEvent.putInt("store_sticker_matches_shown", i);
        stickerSearchLogger.analyticsLogger.log(createEvent);
        if (this.stickers.isEmpty()) {
            StickerSearchContainer.setCurrentState(this.container, SearchState.SEARCH_FINISHED_NO_RESULTS);
        } else {
            StickerSearchContainer stickerSearchContainer = this.container;
            // The immutable snapshot is taken before the shared list is cleared at the end of this
            // method, so the trimming below works on the full result.
            ImmutableList copyOf = ImmutableList.copyOf(this.stickers);
            SearchContext searchContext = new SearchContext(this, searchQuery);
            ArrayList idsToFetch = ListUtil.newArrayList();
            ArrayList stickersToShow = ListUtil.newArrayList();
            // Store stickers are all kept and their ids queued for fetching; other stickers are
            // kept only up to the cap. Example: 3 store stickers and 15 others give 3 ids to fetch
            // and 15 stickers to show, with the last 3 others dropped and the order unchanged.
            Iterator it = copyOf.iterator();
            int otherStickerCount = 0;
            while (it.hasNext()) {
                Sticker sticker = (Sticker) it.next();
                if (stickerSearchContainer.storeStickerIds.contains(sticker.id)) {
                    idsToFetch.add(sticker.id);
                } else {
                    // At most 12 stickers outside the id set are shown
                    if (otherStickerCount >= 12) {
                        continue;
                    }
                    otherStickerCount++;
                }
                stickersToShow.add(sticker);
            }
            // Cancels any earlier fetch still pending before swapping in the new listener and
            // starting the fetch for this query's store ids.
            PendingRequest pendingRequest = ((SearchExecutor) Injector.getScoped(8, 25506, stickerSearchContainer.scope)).pendingRequest;
            if (pendingRequest != null) {
                pendingRequest.cancel(true);
            }
            SearchExecutor searchExecutor = (SearchExecutor) Injector.getScoped(8, 25506, stickerSearchContainer.scope);
            searchExecutor.listener = new PillsSearchCallback(stickerSearchContainer, stickersToShow, searchContext);
            searchExecutor.execute(new SearchRequest(idsToFetch));
        }
        // Runs in both branches, so the next query starts gathering into an empty list.
        this.stickers.clear();
    }

    @Override // X.StickerRequestListener
    public final void onPartialResult(Object request, Object response) {
        SearchQuery searchQuery = (SearchQuery) request;
        SearchResponse searchResponse = (SearchResponse) response;
        StickerSearchContainer stickerSearchContainer = this.container;
        if (stickerSearchContainer.currentState != SearchState.WAIT_FOR_SEARCH_RESULTS) {
            ((StickerSearchLogger) Injector.getScoped(6, 25553, stickerSearchContainer.scope)).logSearchDiscarded(searchQuery.queryText);
            return;
        }
        // Partial responses are appended in arrival order, and that order is kept when the results
        // are shown.
        this.stickers.addAll(searchResponse.stickers);
    }

    @Override // X.StickerRequestListener
    public final void onProgress(Object request, ListenableFuture listenableFuture) {
    }
}
