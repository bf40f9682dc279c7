/*
 * Lays out a SproutsEntityView that wraps a four-column BaseRecyclerView, and a ProgressBar over
 * it, inside this FrameLayout. Loading shows one or the other. Both the grid and the color methods
 * feed the same StickerAdapter, so each change rebinds the grid.
 */
package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A page of the sticker keyboard: a grid of stickers (made by APAProviderShape0S0000000.A2y), or a
 * spinner while they load. A tapped sticker goes to the callbacks.
 */
public final class StickerGridView extends FrameLayout {
    private static final int COLUMN_COUNT = 4;

    public final StickerInterface surface;
    public final StickerCallbacks callbacks;
    public final SproutsEntityView entityView;
    public final BaseRecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final StickerAdapter adapter;
    public String pageId;

    public StickerGridView(InjectorContext injector, StickerInterface surface, StickerCallbacks callbacks) {
        this(ContextProvider.getAppContext(injector), (APAProviderShape0S0000000) null, surface, callbacks);
    }

    public StickerGridView(Context context, APAProviderShape0S0000000 provider, StickerInterface surface, StickerCallbacks callbacks) {
        super(context);
        this.surface = surface;
        this.callbacks = callbacks;
        this.entityView = new SproutsEntityView(context);
        this.recyclerView = new BaseRecyclerView(context);
        // Integer division of the screen width: on a 1080 px screen each of the four cells is 270
        // px, and 1081 px also gives 270.
        int cellSize = context.getResources().getDisplayMetrics().widthPixels / COLUMN_COUNT;
        this.adapter = new StickerAdapter(provider, new StickerGridConfig(COLUMN_COUNT, 1, cellSize));
        this.recyclerView.setLayoutManager(new StickerGridLayoutManager(COLUMN_COUNT));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.callbacks = callbacks;
        this.entityView.addView(this.recyclerView);
        this.progressBar = new ProgressBar(context);
        addView(this.entityView);
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the spinner keeps its own size, centered
        // over the grid.
        addView(this.progressBar, new FrameLayout.LayoutParams(-2, -2, 17));
        // Must run after both children exist; the page starts with the spinner shown until loading
        // is turned off.
        setIsLoading(true);
    }

    public final void setColorScheme(StickerColorScheme colorScheme) {
        this.adapter.colorScheme = colorScheme;
        // Rebinds every cell so stickers already on screen pick up the new scheme; a null scheme
        // sets the background to color 0.
        this.adapter.notifyDataSetChanged();
        setBackgroundColor(colorScheme == null ? 0 : colorScheme.getBackgroundColor());
    }

    /** While loading only the spinner shows. */
    public final void setIsLoading(boolean loading) {
        this.progressBar.setVisibility(loading ? VISIBLE : GONE);
        this.entityView.setVisibility(loading ? GONE : VISIBLE);
    }

    /** Shows the stickers as the page named pageId, at the page's selected index if one is set. */
    public final void setStickersAndPageId(ImmutableList stickers, String pageId) {
        this.pageId = pageId;
        this.adapter.stickers = stickers;
        this.adapter.notifyDataSetChanged();
        // stickers must not be null, since its size is read here. The saved index is restored only
        // when it fits the new list: with 3 stickers, an index of 5 or -1 is skipped.
        if (this.entityView.selectedIndex >= 0 && this.entityView.selectedIndex < stickers.size()) {
            this.recyclerView.A0l(this.entityView.selectedIndex);
        }
    }
}
