package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of items fetched page by page. pageQueryHandler makes the request of a page from a
 * PaginationRequest (the cursor the page starts after, null for the first); mapper turns the
 * result into a PageResult; itemRenderHandler renders an item from a StateBundle (the item and
 * its position) as a FilterRow, whose component is the cell. Rows hold columns cells of equal
 * width. The first page is fetched when the grid first appears, the next one when its last row
 * comes on screen while the last page said there is a next one.
 */
public final class CollectionGrid extends Component {
    public boolean fullWidth;
    public EventHandler itemRenderHandler;
    public int columns = 1;
    // Integer.MIN_VALUE leaves the grid without a background.
    public int recyclerViewBackgroundRes = Integer.MIN_VALUE;
    public Function mapper;
    public EventHandler pageQueryHandler;
    public String tag;
    // Scrolls the grid for its owner; the grid lays out all its loaded rows, so it has nothing to
    // scroll.
    public RecyclerScrollController eventsController;
    // Start and end margins, in pixels.
    public int marginStart;
    public int marginEnd;
    public GridState state = new GridState();
    public final Context context;

    public CollectionGrid(Context context) {
        super("CollectionGrid");
        this.context = context;
    }

    /** The loaded items, where the next page starts and whether a page is on its way. */
    public static final class GridState extends StateContainer {
        public List items = new ArrayList();
        public String endCursor;
        public boolean hasNextPage;
        public boolean loading;

        /** Type 0 adds a loaded page (a PageResult, or null for none); type 1 ends a failed load. */
        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            if (stateUpdate.type == 0) {
                Object page = stateUpdate.params.length > 0 ? stateUpdate.params[0] : null;
                this.loading = false;
                if (page instanceof PageResult) {
                    PageResult result = (PageResult) page;
                    List items = new ArrayList(this.items);
                    items.addAll(result.items);
                    this.items = items;
                    this.endCursor = result.endCursor;
                    this.hasNextPage = result.hasNextPage;
                } else {
                    this.hasNextPage = false;
                }
            } else if (stateUpdate.type == 1) {
                this.loading = false;
                this.hasNextPage = false;
            }
        }
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public void createInitialState(ComponentContext c) {
        fetchPage(c, this.state, null);
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        GridState from = (GridState) previous;
        GridState to = (GridState) next;
        to.items = from.items;
        to.endCursor = from.endCursor;
        to.hasNextPage = from.hasNextPage;
        to.loading = from.loading;
    }

    @Override
    public Component makeShallowCopy() {
        CollectionGrid copy = (CollectionGrid) super.makeShallowCopy();
        copy.state = new GridState();
        return copy;
    }

    /** Asks for the page after cursor; the answer reaches the state as an update of c's component. */
    private void fetchPage(final ComponentContext c, GridState gridState, String cursor) {
        if (this.pageQueryHandler == null || gridState.loading) {
            return;
        }
        Object request = this.pageQueryHandler.dispatchEvent(new PaginationRequest(cursor));
        if (!(request instanceof GraphQLRequest)) {
            return;
        }
        gridState.loading = true;
        final Function mapper = this.mapper;
        final Handler handler = new Handler(Looper.getMainLooper());
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this.context)).execute((GraphQLRequest) request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object page = mapper != null ? mapper.apply(result) : null;
                c.updateStateAsync(new StateContainer.StateUpdate(0, page), "CollectionGrid.onPageLoaded");
            }

            @Override
            public void onFailure(Throwable error) {
                c.updateStateAsync(new StateContainer.StateUpdate(1), "CollectionGrid.onPageFailed");
            }
        }, handler::post);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        List items = this.state.items;
        int columns = Math.max(1, this.columns);
        ColumnBuilder grid = Column2.create(c);
        if (this.fullWidth) {
            grid.setFullWidth(true);
        }
        grid.marginPx(YogaEdge.START, this.marginStart);
        grid.marginPx(YogaEdge.END, this.marginEnd);
        if (this.recyclerViewBackgroundRes != Integer.MIN_VALUE) {
            grid.backgroundRes(this.recyclerViewBackgroundRes);
        }
        if (this.tag != null) {
            grid.viewTag(this.tag);
        }
        int rowCount = (items.size() + columns - 1) / columns;
        for (int row = 0; row < rowCount; row++) {
            FlexLayoutBuilder rowBuilder = RowFactory.create(c);
            for (int column = 0; column < columns; column++) {
                int index = row * columns + column;
                Component cell = index < items.size() ? renderItem(items.get(index), index) : null;
                // A missing cell keeps its share of the row, so the cells of every row line up.
                FlexBoxBuilder slot = ContainerFactory.create(c);
                slot.setFlexGrow(1.0f);
                slot.flexBasisPx(0);
                slot.attachChildNode(cell);
                rowBuilder.attachChildNode(slot.build());
            }
            if (row == rowCount - 1 && this.state.hasNextPage) {
                // The last row coming on screen asks for the next page.
                rowBuilder.visibleHandler(ComponentUtils.newEventHandler(c, 1203447921, new Object[]{c}));
            }
            grid.child(rowBuilder.build());
        }
        return grid.build();
    }

    private Component renderItem(Object item, int index) {
        if (this.itemRenderHandler == null) {
            return null;
        }
        Object rendered = this.itemRenderHandler.dispatchEvent(new StateBundle(item, index));
        if (rendered instanceof FilterRow) {
            return ((FilterRow) rendered).component;
        }
        return rendered instanceof Component ? (Component) rendered : null;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == 1203447921) {
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            CollectionGrid grid = (CollectionGrid) c.componentScope;
            if (grid != null && grid.state.hasNextPage) {
                grid.fetchPage(c, grid.state, grid.state.endCursor);
            }
        }
        return null;
    }
}
