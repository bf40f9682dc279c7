/*
 * Mounts a horizontal RecyclerView whose adapter shows each child component in its own LithoView,
 * or the row rowHandler returns for it. createMountContent makes the view once, with a
 * ScrollForwarder as both its scroll listener and its tag; onMount points that forwarder at the
 * current scrollListener and onUnmount clears it, so a reused view does not call the listener of
 * an earlier mount. Each mount also sets a new adapter, the trailing padding and the starting
 * position.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

/**
 * A horizontal strip of child components that scrolls sideways, starting at initialScrollIndex;
 * rowHandler wraps each child in its row, and scrollListener hears the strip's scrolling (the
 * results pages count their index from it).
 */
public final class FilterBarLayout extends Component {
    @Comparable(type = 5)
    public ImmutableList children = ImmutableList.of();
    @Comparable(type = 13)
    public EventHandler rowHandler;
    @Comparable(type = 13)
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Only scrolled to when it is above 0 and below children.size(); 0 is already the start.
     */
    @Comparable(type = 3)
    public int initialScrollIndex;
    /** Room left after the last child, in pixels. */
    @Comparable(type = 3)
    public int trailing;

    public FilterBarLayout() {
        super("FilterBarLayout");
    }

    @Override
    public Object createMountContent(Context context) {
        RecyclerView strip = new RecyclerView(context);
        strip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // One forwarder stays with the view for its whole life and mounts only change its target,
        // so listeners do not pile up across remounts.
        ScrollForwarder forwarder = new ScrollForwarder();
        strip.addOnScrollListener(forwarder);
        // Kept as the tag so onMount and onUnmount can find it from the content alone.
        strip.setTag(forwarder);
        return strip;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        RecyclerView strip = (RecyclerView) content;
        ((ScrollForwarder) strip.getTag()).target = scrollListener;
        strip.setAdapter(new ChildAdapter(children, rowHandler));
        // With trailing space, end padding plus no clipping lets the last child scroll into the
        // padding while children still draw over it; otherwise both are reset, because the view
        // may come from a mount that set them.
        if (trailing > 0) {
            strip.setClipToPadding(false);
            strip.setPaddingRelative(0, 0, trailing, 0);
        } else {
            strip.setClipToPadding(true);
            strip.setPaddingRelative(0, 0, 0, 0);
        }
        if (initialScrollIndex > 0 && initialScrollIndex < children.size()) {
            strip.scrollToPosition(initialScrollIndex);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ScrollForwarder) ((RecyclerView) content).getTag()).target = null;
    }

    /** Hands the strip's scroll callbacks to the listener of the component mounted now. */
    private static final class ScrollForwarder extends RecyclerView.OnScrollListener {
        /**
         * Null while unmounted, when both callbacks do nothing.
         */
        RecyclerView.OnScrollListener target;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (target != null) {
                target.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (target != null) {
                target.onScrolled(recyclerView, dx, dy);
            }
        }
    }

    private static final class ChildHolder extends RecyclerView.ViewHolder {
        ChildHolder(LithoView view) {
            super(view);
        }
    }

    private static final class ChildAdapter extends RecyclerView.Adapter<ChildHolder> {
        private final ImmutableList children;
        private final EventHandler rowHandler;

        ChildAdapter(ImmutableList children, EventHandler rowHandler) {
            this.children = children;
            this.rowHandler = rowHandler;
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LithoView view = new LithoView(parent.getContext());
            // Each cell wraps its content's width and fills the strip's height.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ChildHolder(view);
        }

        @Override
        public void onBindViewHolder(ChildHolder holder, int position) {
            Component child = (Component) children.get(position);
            // The handler gets the child and its position; a returned FilterRow has its component
            // shown, while anything else, null or no handler falls back to the child itself.
            Object row = rowHandler == null ? null : rowHandler.dispatchEvent(new StateBundle(child, position));
            ((LithoView) holder.itemView).setComponent(row instanceof FilterRow ? ((FilterRow) row).component : child);
        }

        @Override
        public int getItemCount() {
            return children.size();
        }
    }
}
