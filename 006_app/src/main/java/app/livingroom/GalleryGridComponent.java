/*
 * Fills a three-column GridLayout of square image tiles from two sources: the items set from
 * outside, and the answer to a private-gallery query, which is kept in fetched. onMount points the
 * scroll controller's data source at fetch, fetches if nothing has been asked for yet, and binds.
 * Each answer or failure calls bind again, and bind rebuilds every child view from the current
 * fields. The fields fetched, failed and requested are shared by the mount path and the query
 * callback, and that callback runs on the main looper.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.photos.mediafetcher.query.PrivateGalleryMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.List;

/**
 * The gallery's items as a grid of square thumbnails on a background of backgroundColorRes, a pixel
 * apart with the gaps in the colour spacingRes; a tap on one goes to thumbnailClickListener with its item.
 * Under the items still uploading it shows the gallery's media as the server answers it, asked for
 * on mount and again whenever scrollController refreshes, or its empty or error text.
 */
public final class GalleryGridComponent extends Component {
    /**
     * The column count also sets the tile size and how many columns the status text spans in bind.
     */
    private static final int COLUMNS = 3;
    public RecyclerScrollController scrollController;
    public int backgroundColorRes;
    public int spacingRes;
    public GalleryContext galleryContext;
    public String analyticsTag;
    public ImmutableList items = ImmutableList.of();
    public ThumbnailClickListener thumbnailClickListener;
    public boolean showDivider;
    /** The gallery's media as the server answered it; null until it answers. */
    private ImmutableList fetched;
    /**
     * Set by a failed query and cleared by a successful one; while set, bind adds the retry text
     * under whatever tiles it has.
     */
    private boolean failed;
    /**
     * Keeps a later mount from sending the query again; after the first fetch, new queries come
     * only from the scroll controller's data source.
     */
    private boolean requested;

    public GalleryGridComponent() {
        super("GalleryGridComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        return grid;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        final GridLayout grid = (GridLayout) content;
        // The data source captures this mount's grid, so a refresh redraws that view.
        if (this.scrollController != null) {
            this.scrollController.dataSource = () -> fetch(grid);
        }
        if (!this.requested) {
            fetch(grid);
        }
        bind(grid);
    }

    /** Asks for the viewer's private gallery from its start; the answer redraws the grid. */
    private void fetch(final GridLayout grid) {
        this.requested = true;
        // The query is rebuilt on every call and passes its arguments as they stand, so each fetch
        // asks for the same first page rather than a following one.
        GraphQLRequest request = new GraphQLRequest(new PrivateGalleryMediaQueryProvider(new IdQueryParam(null), 30, null).buildQuery());
        // Posting the callback through a main-looper Handler lets onSuccess and onFailure touch
        // views and fields on the UI thread.
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(grid.getContext())).execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A GraphQLResult is unwrapped to its mState; any other result is used as is. A
                // model that is not a List becomes an empty list, so the empty text can show.
                Object model = result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result;
                GalleryGridComponent.this.fetched = model instanceof List ? ImmutableList.copyOf((List) model) : ImmutableList.of();
                GalleryGridComponent.this.failed = false;
                bind(grid);
            }

            @Override
            public void onFailure(Throwable error) {
                // The earlier fetched list stays, so a failed refresh keeps the old tiles and adds
                // the retry text.
                GalleryGridComponent.this.failed = true;
                bind(grid);
            }
        }, new Handler(Looper.getMainLooper())::post);
    }

    private void bind(GridLayout grid) {
        // Every bind starts from an empty grid, so binding several times never stacks duplicate
        // tiles.
        grid.removeAllViews();
        // With spacingRes set, the grid's own colour shows through the 1 px margins as the gaps,
        // and each tile gets the background colour. Without it there are no gaps and the grid
        // takes the background colour. A resource id of 0 stands for no colour.
        int background = this.backgroundColorRes == 0 ? 0 : grid.getResources().getColor(this.backgroundColorRes);
        grid.setBackgroundColor(this.spacingRes == 0 ? background : grid.getResources().getColor(this.spacingRes));
        int spacing = this.spacingRes == 0 ? 0 : 1;
        // For example, a 1080 px wide screen with spacing gives (1080 - 1 * 4) / 3 = 358 px tiles.
        // The integer division drops the remainder.
        int size = (grid.getResources().getDisplayMetrics().widthPixels - spacing * (COLUMNS + 1)) / COLUMNS;
        // Uploading items always come first, and the fetched media follows once it has arrived.
        ImmutableList rows = this.fetched == null ? this.items
                : new ImmutableList.Builder().addAll(this.items).addAll(this.fetched).build();
        for (Object item : rows) {
            final Object data = item;
            // Only MediaState items have a thumbnail. Other items still get a tile with no image,
            // and a tap on it passes a null thumbnail.
            final Thumbnail thumbnail = item instanceof MediaState ? ((MediaState) item).getThumbnail() : null;
            ImageView view = new ImageView(grid.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(background);
            if (thumbnail != null && thumbnail.uri != null) {
                view.setImageURI(thumbnail.uri);
            }
            view.setContentDescription(this.analyticsTag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GalleryGridComponent.this.thumbnailClickListener != null) {
                        GalleryGridComponent.this.thumbnailClickListener.onThumbnailClick(thumbnail, data);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // Only the left and top margins are set, so each tile sits one spacing unit from its
            // neighbour before it.
            params.setMargins(spacing, spacing, 0, 0);
            grid.addView(view, params);
        }
        // The empty text shows only after an answer has come in and there is nothing at all to
        // show. Before the first answer, an empty grid stays blank.
        if (this.failed || (this.fetched != null && rows.isEmpty())) {
            TextView status = new TextView(grid.getContext());
            status.setText(this.failed ? R.string.failure_try_again : R.string.photos_by_category_empty);
            status.setTextColor(Color.GRAY);
            status.setGravity(Gravity.CENTER);
            status.setPadding(0, 48, 0, 48);
            // The status text starts at column 0 and spans all columns in an undefined row, so it
            // lands below the tiles at full screen width.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(0, COLUMNS));
            params.width = grid.getResources().getDisplayMetrics().widthPixels;
            grid.addView(status, params);
        }
    }
}
