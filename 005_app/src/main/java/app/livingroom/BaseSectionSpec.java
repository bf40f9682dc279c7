package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/**
 * A horizontally paged section: one page component per item, shown in an HScrollRecyclerView.
 * PageScrollListener keeps the visible range and the current page up to date; PageAutoScrollTask
 * moves it on by one page.
 */
public abstract class BaseSectionSpec implements PageComponentTreeProvider {
    public final Context context;
    public final ImmutableList items;
    public final HostProvider hostProvider;
    public final PageConfig config;
    public final PageAutoScrollState autoScrollState = new PageAutoScrollState();
    public HScrollRecyclerView recyclerView;
    public PositionListener positionListener;
    public int currentPosition;
    public boolean pageWidthConfigured;
    public int lastFirstVisible = -1;
    public int lastLastVisible = -1;
    public int lastFirstCompletelyVisible = -1;
    public int lastLastCompletelyVisible = -1;

    public BaseSectionSpec(Context context, ImmutableList items, HostProvider hostProvider, PageConfig config) {
        this.context = context;
        this.items = items;
        this.hostProvider = hostProvider;
        this.config = config;
        this.currentPosition = config.initialPosition;
    }

    /** What the section shows when it has no items. */
    public abstract Component createEmptyLayout(ComponentContext componentContext);

    /** The page for one item. */
    public abstract Component createComponent(ComponentContext componentContext, Object model);

    /** Called once the current page changed to position; the section does nothing by default. */
    public void onPageSelected(int position) {
    }

    /** The view one page is shown in; the adapter gives it the page's component tree. */
    public View createPageView(Context context) {
        return new LithoView(context);
    }

    @Override
    public ComponentTree getComponentTree(int position) {
        ComponentContext componentContext = new ComponentContext(context);
        return ComponentTree.create(componentContext, createComponent(componentContext, items.get(position))).build();
    }

    @Override
    public int getPageCount() {
        return items.size();
    }

    /** Whether auto-scroll targets are recorded: only while an auto-scroll runs. */
    public static boolean isAutoScrollTracked(BaseSectionSpec spec) {
        return spec.autoScrollState.running;
    }
}
