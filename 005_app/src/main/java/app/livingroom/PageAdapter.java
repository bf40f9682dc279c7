package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * Each page is a LithoView. Page count and component trees come from the owning section, which
 * must implement PageDataProvider.
 */
public final class PageAdapter extends BaseRecyclerAdapter implements PageAdapterContract {
    private final Context context;
    private final BaseSectionSpec controller;

    public PageAdapter(Context context, BaseSectionSpec baseSectionSpec) {
        this.context = context;
        this.controller = baseSectionSpec;
    }

    @Override
    public final void notifyItemInserted(int i) {
        notifyInserted(i);
    }

    @Override
    public final void notifyItemMoved(int i, int i2) {
        notifyMoved(i, i2);
    }

    @Override
    public final void notifyItemRemoved(int i) {
        notifyRemoved(i);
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
        ((LithoView) ((PageViewHolder) baseViewHolder).itemView).setComponentTree(((PageDataProvider) this.controller).getComponentTree(i));
    }

    @Override
    public final int getItemCount() {
        return ((PageDataProvider) this.controller).getPageCount();
    }
}
