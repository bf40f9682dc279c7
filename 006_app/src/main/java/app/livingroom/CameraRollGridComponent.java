/*
 * A Litho section that lays out the camera roll. createChildren first adds the carousel and header
 * pieces as rows in a fixed order, skipping any that are null. It then reads the shared cursor. A
 * null or empty cursor ends the layout there. Otherwise, every cursor row becomes a square
 * TileComponent, and the tiles are grouped into Rows of the chosen column count. Tiles keep a
 * reference to the grid and read its props, such as overlay, selection, binder and click handlers,
 * when they mount.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The camera roll's grid: the carousel and header pieces it is given, then the media of the
 * cursor, newest first, in rows of itemsPerRow square tiles. A tapped tile goes to the tile click
 * handler, else to the picker's callback; with no media the no-media handler is told.
 */
public final class CameraRollGridComponent extends Section {
    @Comparable(type = 13)
    public Integer pickerSource;
    @Comparable(type = 10)
    public Component aboveHeaderComponent;
    @Comparable(type = 10)
    public Component headerComponent;
    @Comparable(type = 10)
    public Component belowHeaderComponent;
    @Comparable(type = 10)
    public Component folderCarousel;
    @Comparable(type = 13)
    public String folderName;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public MediaPickerListener cameraRollCallback;
    @Comparable(type = 13)
    public CameraRollSectionCallback sectionCallback;
    @Comparable(type = 13)
    public TileOverlayProvider tileOverlayProvider;
    @Comparable(type = 13)
    public TtrcTracker ttrcTracker;
    @Comparable(type = 13)
    public ImmutableMap loggingExtras;
    @Comparable(type = 13)
    public TileClickHandler tileClickHandler;
    @Comparable(type = 13)
    public ImmutableMap loadParams;
    /**
     * The source of the tiles; a null holder, a null cursor or an empty cursor gives only the
     * header rows.
     */
    @Comparable(type = 13)
    public SharedCursorReference cursor;
    @Comparable(type = 5)
    public ImmutableList prefetchedMediaItems;
    @Comparable(type = 13)
    public MediaLoadingState mediaLoadingState;
    @Comparable(type = 13)
    public FolderSelectedListener folderSelectedListener;
    @Comparable(type = 13)
    public SelectionListener selectionListener;
    @Comparable(type = 13)
    public MediaPickerCount viewportChangedListener;
    /**
     * Dispatched with a null event only when a cursor exists but has no rows.
     */
    @Comparable(type = 13)
    public EventHandler noMediaHandler;
    @Comparable(type = 13)
    public TileBinder tileBinder;
    @Comparable(type = 5)
    public ImmutableList selectedItems;
    @Comparable(type = 3)
    public boolean showVideoDuration;
    @Comparable(type = 3)
    public boolean showGifBadge;
    @Comparable(type = 3)
    public boolean multiSelectEnabled;
    @Comparable(type = 3)
    public int viewportHeight;
    @Comparable(type = 3)
    public int topPadding;
    @Comparable(type = 3)
    public boolean compactTiles;
    @Comparable(type = 3)
    public boolean hideCheckmarks;
    @Comparable(type = 3)
    public boolean squareTiles;
    @Comparable(type = 3)
    public int maxSelectionCount;
    /**
     * Used only when itemsPerRow is not positive.
     */
    @Comparable(type = 3)
    public int gridColumns;
    /**
     * Takes precedence over gridColumns when positive.
     */
    @Comparable(type = 3)
    public int itemsPerRow;
    @Comparable(type = 3)
    public boolean showFolderTiles;
    @Comparable(type = 3)
    public int prefetchCount;
    @Comparable(type = 3)
    public int pageSize;
    @Comparable(type = 3)
    public int carouselItemCount;
    @Comparable(type = 3)
    public int bottomPadding;
    @Comparable(type = 3)
    public boolean showCameraTile;
    @Comparable(type = 3)
    public boolean showSelectionOrder;
    @Comparable(type = 3)
    public int scrollToIndex;
    @Comparable(type = 3)
    public int scrollToIndexOffset;
    @Comparable(type = 3)
    public boolean showLivePhotoBadge;
    @Comparable(type = 3)
    public boolean lazyLoad;
    @Comparable(type = 3)
    public long initialTimestamp;
    /**
     * A tile shows as selected only when this is true and selectedItems contains its media.
     */
    @Comparable(type = 3)
    public boolean highlightSelection;
    @Comparable(type = 3)
    public boolean useGridLayout;
    @Comparable(type = 3)
    public boolean showTimestamps;
    @Comparable(type = 3)
    public boolean showFavorites;
    @Comparable(type = 3)
    public boolean isNested;
    @Comparable(type = 3)
    public boolean scrollToSelection;
    /**
     * Subtracted from the screen width before the width is shared among the tiles.
     */
    @Comparable(type = 3)
    public int framePadding;
    @Comparable(type = 3)
    public int frameOffset;
    @Comparable(type = 3)
    public boolean centerSelectionMode;
    @Comparable(type = 3)
    public boolean snapToCenter;

    /**
     * The context is not used; only the section name is passed up.
     */
    public CameraRollGridComponent(Context context) {
        super("CameraRollGridComponent");
    }

    /** The side of one tile when itemsPerRow share the screen's width less the frame padding. */
    public static int computeTileSize(int itemsPerRow, int framePadding, TileSizeCalculator tileSizeCalculator) {
        // This is the width of the whole display from system resources, not the width of the
        // parent view.
        int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
        // Math.max keeps the count at least 1; for example, a width of 1080 with padding 24 and 3
        // per row asks the calculator for getTileSize(1056, 3).
        return tileSizeCalculator.getTileSize(screenWidth - framePadding, Math.max(1, itemsPerRow));
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // Header pieces go in this order, and null ones are skipped by addRow.
        addRow(c, children, this.folderCarousel);
        addRow(c, children, this.aboveHeaderComponent);
        addRow(c, children, this.headerComponent);
        addRow(c, children, this.belowHeaderComponent);
        Cursor media = this.cursor == null ? null : this.cursor.getCursor();
        if (media == null || media.getCount() == 0) {
            // A null cursor ends the layout silently, while an empty one also notifies the
            // no-media handler if one is set.
            if (media != null && this.noMediaHandler != null) {
                this.noMediaHandler.dispatchEvent(null);
            }
            return children.build();
        }
        // For example, itemsPerRow 0 with gridColumns 4 gives 4, and both at 0 give 3.
        int columns = this.itemsPerRow > 0 ? this.itemsPerRow : (this.gridColumns > 0 ? this.gridColumns : 3);
        int tileSize = computeTileSize(columns, this.framePadding, new TileSizeCalculator());
        // getColumnIndex returns -1 for a missing column, and the checks below fall back in that
        // case.
        int idColumn = media.getColumnIndex(MediaStore.MediaColumns._ID);
        int typeColumn = media.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
        Row.Builder row = null;
        // The loop runs until moveToPosition fails past the last row, so position counts 0-based
        // cursor rows.
        for (int position = 0; media.moveToPosition(position); position++) {
            // With 3 columns, positions 0, 3 and 6 start new rows, and the previous row is added
            // first.
            if (position % columns == 0) {
                if (row != null) {
                    addRow(c, children, row.build());
                }
                row = Row.create(c);
            }
            // A tile counts as video only when the type column exists and holds MEDIA_TYPE_VIDEO;
            // otherwise it is a photo.
            boolean video = typeColumn >= 0 && media.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            // Without an _ID column, the position is used as the id.
            String id = idColumn >= 0 ? media.getString(idColumn) : String.valueOf(position);
            // The content URI is the external files volume with the id appended.
            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
            // The id is also parsed with Long.parseLong, so it must be numeric text.
            TileComponent tile = new TileComponent(this, position, new LocalMediaData(new MediaData(0, id, 0, 0, null, 0, null,
                    video ? MediaType.Video : MediaType.Photo, null, uri.toString(), 0), Long.parseLong(id), 0));
            // Every tile is tileSize square, with a gap after it on the end and bottom edges.
            Component.getCommonProps(tile).widthPx(tileSize).heightPx(tileSize).marginPx(YogaEdge.END, TileSizeCalculator.GAP_PX).marginPx(YogaEdge.BOTTOM, TileSizeCalculator.GAP_PX);
            row.child(tile);
        }
        // This adds the last, possibly partial, row; row is set because the cursor had at least
        // one row.
        addRow(c, children, row.build());
        return children.build();
    }

    /**
     * Null components add nothing, so header props that are not set leave no empty rows.
     */
    private static void addRow(SectionContext c, Children.Builder children, Component component) {
        if (component != null) {
            // Each component is wrapped as its own single-component section child.
            children.child(SectionBuilderFactory2.create(c).setComponent(component).build());
        }
    }

    /** One tile of the grid: the medium's image, with the overlay the provider gives it. */
    private static final class TileComponent extends Component {
        /**
         * The tile reads the grid's props when it mounts, not when it is built.
         */
        final CameraRollGridComponent grid;
        final int position;
        final LocalMediaData media;

        TileComponent(CameraRollGridComponent grid, int position, LocalMediaData media) {
            super("CameraRollTile");
            this.grid = grid;
            this.position = position;
            this.media = media;
        }

        @Override
        public Object createMountContent(Context context) {
            return new DraweeImageView(context);
        }

        @Override
        public void onMount(ComponentContext c, Object content) {
            DraweeImageView view = (DraweeImageView) content;
            // The image is loaded from the media's URI string built in createChildren.
            view.setImageURI(this.media.mMediaData.mUri);
            // With no provider, the overlay is null, which clears any foreground left from
            // earlier.
            Drawable overlay = grid.tileOverlayProvider == null ? null : grid.tileOverlayProvider.getOverlay(this.media);
            view.setForeground(overlay);
            view.setSelected(grid.highlightSelection && grid.selectedItems != null && grid.selectedItems.contains(this.media));
            if (grid.tileBinder != null) {
                grid.tileBinder.bind(view, this.media);
            }
            // Click priority: the tile click handler if set, else the picker callback; with
            // neither set, a tap does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (grid.tileClickHandler != null) {
                        grid.tileClickHandler.onTileClicked(position, media);
                    } else if (grid.cameraRollCallback != null) {
                        grid.cameraRollCallback.onMediaClicked(media, position);
                    }
                }
            });
        }

        @Override
        public void onUnmount(ComponentContext c, Object content) {
            DraweeImageView view = (DraweeImageView) content;
            // The listener and overlay are cleared so a reused view keeps neither the old tile's
            // click nor its foreground.
            view.setOnClickListener(null);
            view.setForeground(null);
        }
    }
}
