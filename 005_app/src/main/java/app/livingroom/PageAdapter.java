package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * Each page is a LithoView. Page count and component trees come from the owning section, which
 * must implement PageComponentTreeProvider. The adapter's own notifyItem calls answer the
 * contract's insert, move and remove.
 */
public final class PageAdapter extends BaseRecyclerAdapter implements PageAdapterContract {
    private final Context context;
    private final BaseSectionSpec controller;

    public PageAdapter(Context context, BaseSectionSpec baseSectionSpec) {
        this.context = context;
        this.controller = baseSectionSpec;
    }

    @Override
    public final void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same kind of page view; the view type argument is ignored.
        return new PageViewHolder(this.controller.createPageView(this.context));
    }

    /**
     * Binding only swaps in the component tree for the position; the holder's view is reused as
     * is.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ((LithoView) ((PageViewHolder) baseViewHolder).itemView).setComponentTree(((PageComponentTreeProvider) this.controller).getComponentTree(i));
    }

    @Override
    public final int getItemCount() {
        return ((PageComponentTreeProvider) this.controller).getPageCount();
    }
}
