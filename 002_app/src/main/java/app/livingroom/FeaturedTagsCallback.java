/*
 * Handles the answer to the featured tags request. On success it sorts the tags, loads them into
 * the container's tag adapter and switches the container to either the pill state or the grid tag
 * state; on failure it only reports the error. In pill mode it also builds the pill row by hand,
 * adding an optional header view and then one view per adapter item to the container's pills view.
 * It reads the tag adapter, the results views and the scope straight from the container, so the
 * container must build them in its first layout pass before this request is sent.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;

public final class FeaturedTagsCallback implements StickerRequestListener {
    public final StickerSearchContainer container;

    public FeaturedTagsCallback(StickerSearchContainer stickerSearchContainer) {
        this.container = stickerSearchContainer;
    }

    /**
     * Failure only reports the error; the container's state and tag list stay as they were.
     */
    @Override // X.StickerRequestListener
    public final void onFailure(Object request, Object error) {
        Throwable th = (Throwable) error;
        ((ErrorReporter7) Injector.getScoped(1, 16967, this.container.scope)).report(StickerSearchContainer.TAG.toString(), "Featured tag loading failed", th);
    }

    @Override // X.StickerRequestListener
    public final void onSuccess(Object request, Object response) {
        // Sorts a list built from the response's tags, then gives the adapter an immutable copy of
        // the sorted order.
        ArrayList tags = ListUtil.copyToArrayList(((FeaturedTagsResponse) response).tags);
        Collections.sort(tags, new TrayStickerComparator());
        StickerTagsAdapter searchResultsAdapter = this.container.searchResultsAdapter;
        searchResultsAdapter.tags = ImmutableList.copyOf(tags);
        searchResultsAdapter.notifyDataSetChanged();
        StickerSearchContainer stickerSearchContainer = this.container;
        // Pill mode needs both an interface that supports pills and the experiment switched on;
        // otherwise the grid tag state is used.
        if (StickerUtil.supportsPills(stickerSearchContainer.stickerInterface) && ((StickerExperiment) Injector.getScoped(14, 25556, stickerSearchContainer.scope)).isPillsEnabled()) {
            StickerSearchContainer.setCurrentState(this.container, SearchState.PILLS_TAG_SELECTION);
            StickerSearchContainer searchContainer = this.container;
            // The pills view is optional in the layout; when it is missing, the state still
            // changes but no pill views are built.
            if (searchContainer.pillsContainer != null) {
                // One wrap-content params object with an end-side gap is shared by the header and
                // every pill: the gap goes on the left in right-to-left locales and on the right
                // otherwise.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
                int dimensionPixelSize = searchContainer.getResources().getDimensionPixelSize(2132082696);
                if (RtlUtil.isRtl(searchContainer.context)) {
                    layoutParams.leftMargin = dimensionPixelSize;
                } else {
                    layoutParams.rightMargin = dimensionPixelSize;
                }
                searchContainer.pillsContainer.setPadding(0, searchContainer.getResources().getDimensionPixelSize(2132082696),
                        searchContainer.getResources().getDimensionPixelSize(2132082690),
                        searchContainer.getResources().getDimensionPixelSize(2132082690));
                // The header is added only outside the fun formats interface and only for layout
                // variant ENTRY_12, and it is added before the pills so it comes first in the row.
                if (searchContainer.stickerInterface != StickerInterface.STORY_VIEWER_FUN_FORMATS && ((StickerExperiment) Injector.getScoped(14, 25556, searchContainer.scope)).getLayoutVariant() == IntegerPool.ENTRY_12) {
                    View headerView = View.inflate(searchContainer.context, 2131492940, null);
                    headerView.setLayoutParams(layoutParams);
                    Drawable drawable = ColorResolver.getDrawable(searchContainer.getContext(), 2132151058);
                    if (drawable != null) {
                        ViewBackgrounds.setBackground(headerView, drawable);
                    }
                    headerView.setOnClickListener(new PillsHeaderClickListener(searchContainer));
                    searchContainer.pillsContainer.addView(headerView);
                }
                // Each pill view is made from the adapter with no recycled view and the container
                // as parent, and is appended after any views already in the row.
                for (int i = 0; i < searchContainer.searchResultsAdapter.getCount(); i++) {
                    View pillView = searchContainer.searchResultsAdapter.getView(i, null, searchContainer);
                    pillView.setLayoutParams(layoutParams);
                    searchContainer.pillsContainer.addView(pillView);
                }
                // The results area fills its parent below a top margin, and the recycler's own
                // padding is cleared, so the results sit under the pill row.
                FrameLayout.LayoutParams resultsLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                resultsLayoutParams.topMargin = (int) searchContainer.getResources().getDimension(2132082723);
                searchContainer.recyclerView.setPadding(0, 0, 0, 0);
                searchContainer.resultsContainer.setLayoutParams(resultsLayoutParams);
            }
            return;
        }
        StickerSearchContainer.setCurrentState(this.container, SearchState.TAG_SELECTION);
    }

    @Override // X.StickerRequestListener
    public final void onProgress(Object request, ListenableFuture listenableFuture) {
    }

    @Override // X.StickerRequestListener
    public final void onPartialResult(Object request, Object response) {
    }
}
