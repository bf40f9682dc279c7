package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/**
 * A horizontal scroller of items: each item is a component, or is made into one by the row
 * factory. A tapped item goes to the select handler and a long-pressed one to the long-click
 * handler; both hear the item. fixedHeight Integer.MIN_VALUE lets the items set the height. An
 * action-link carousel gives its items as actionLinks and its card factory as actionClickHandler.
 */
public final class HscrollComponent extends Component {
    public ImmutableList items;
    public EventHandler rowFactory;
    public EventHandler comparator;
    public EventHandler selectHandler;
    public EventHandler longClickHandler;
    public EventHandler dismissHandler;
    public RecyclerScrollListener scrollListener;
    public int scrollOffset;
    public boolean paddingHorizontal;
    public int horizontalPadding;
    public int paddingStart;
    public int paddingEnd;
    public int topPadding;
    public int bottomPadding;
    public int fixedHeight = Integer.MIN_VALUE;
    public boolean snapEnabled;
    /** The items of an action-link carousel, shown when items is not set. */
    public ImmutableList actionLinks;
    /** -1 keeps a single card from scrolling. */
    public int scrollLimit = Integer.MAX_VALUE;
    /** Hears the position of the first item in view each time the scroller moves. */
    public EventHandler viewportChangeHandler;
    /** Makes a carousel's card of each item, where rowFactory is not set. */
    public EventHandler actionClickHandler;

    public HscrollComponent() {
        super("HscrollComponent");
    }

    @Override
    public final Object createMountContent(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        return recyclerView;
    }

    @Override
    public final void onMount(final ComponentContext c, Object content) {
        RecyclerView recyclerView = (RecyclerView) content;
        int start = this.paddingStart != 0 ? this.paddingStart : this.horizontalPadding;
        int end = this.paddingEnd != 0 ? this.paddingEnd : this.horizontalPadding;
        recyclerView.setPadding(start, this.topPadding, end, this.bottomPadding);
        recyclerView.setClipToPadding(false);
        if (this.fixedHeight != Integer.MIN_VALUE) {
            recyclerView.setMinimumHeight(this.fixedHeight);
        }
        final ImmutableList rows = this.items != null ? this.items : this.actionLinks != null ? this.actionLinks : ImmutableList.of();
        recyclerView.setNestedScrollingEnabled(this.scrollLimit != -1);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new LithoView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final Object item = rows.get(position);
                LithoView view = (LithoView) holder.itemView;
                view.setComponent(rowOf(item, position));
                view.setOnClickListener(selectHandler == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectHandler.dispatchEvent(item);
                    }
                });
                view.setOnLongClickListener(longClickHandler == null ? null : new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickHandler.dispatchEvent(item);
                        return true;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        recyclerView.clearOnScrollListeners();
        if (this.scrollListener != null) {
            recyclerView.addOnScrollListener(this.scrollListener);
        }
        if (this.viewportChangeHandler != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // How far the scroller has moved since it was mounted, in pixels.
                private int scrollOffset;

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    this.scrollOffset += dx;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                    viewportChangeHandler.dispatchEvent(new ViewportChange(layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findFirstCompletelyVisibleItemPosition(), this.scrollOffset));
                }
            });
        }
        recyclerView.scrollToPosition(this.scrollOffset);
    }

    /**
     * The item itself when it is a component, else the component the row factory makes of it. A
     * carousel's card factory (actionClickHandler) hears the item with its position, as a
     * StateBundle, and gives back the card's render info.
     */
    private Component rowOf(Object item, int position) {
        if (item instanceof Component) {
            return (Component) item;
        }
        if (this.rowFactory != null) {
            return (Component) this.rowFactory.dispatchEvent(item);
        }
        if (this.actionClickHandler != null) {
            Object card = this.actionClickHandler.dispatchEvent(new StateBundle(item, position));
            return card instanceof BuiltComponentHolder ? ((BuiltComponentHolder) card).component : (Component) card;
        }
        return (Component) item;
    }
}
