/*
 * Rebuilds the whole grid on every layout pass by walking the shared cursor from position 0. It
 * filters rows by folder and packs the remaining ones into rows of three equal square cells. Each
 * cell turns the row's _ID into an external files content uri and a PhotoItem, then mounts a
 * DraweeImageView. The tap listener reads enabled and layoutConfig when a tap happens, not when
 * the grid is laid out.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableMap;

/**
 * A grid of the media in mediaCursor, newest first, three to a row and at most maxItems of them
 * (all when maxItems is 0), under headerStyle when one is given; only the media of the folder
 * selectedFolderId when one is set. A tapped cell goes to layoutConfig while the grid is enabled.
 * Without the permission to read the media the grid is empty.
 */
public final class PhotoGridComponent extends Component {
    private static final int COLUMNS = 3;

    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 13)
    public SharedCursorReference mediaCursor;
    @Comparable(type = 13)
    public CameraRollSections cellStyle;
    @Comparable(type = 13)
    public TtrcTracker ttrcTracker;
    @Comparable(type = 3)
    public int maxItems;
    @Comparable(type = 13)
    public MediaComponentCallbacks layoutConfig;
    @Comparable(type = 13)
    public ImmutableMap sectionMap;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 3)
    public int itemSpacing;
    @Comparable(type = 3)
    public boolean isLoadingMore;
    @Comparable(type = 10)
    public Component headerStyle;
    @Comparable(type = 13)
    public MediaPickerListener callback;
    @Comparable(type = 13)
    public PermissionChecker permissionChecker;
    @Comparable(type = 13)
    public PickerSources pickerSource;
    @Comparable(type = 13)
    public String selectedFolderId;
    @Comparable(type = 13)
    public MediaQueryType mediaType;

    public PhotoGridComponent(Context context) {
        super("PhotoGridComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder grid = Column.create(c);
        if (headerStyle != null) {
            grid.child(headerStyle);
        }
        Cursor media = mediaCursor == null ? null : mediaCursor.getCursor();
        // With no cursor, or when a checker is set and read access is missing, only the header is
        // returned; with no checker at all, the read goes ahead.
        if (media == null || (permissionChecker != null && !permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE"))) {
            return grid.build();
        }
        // A single tile size is computed for all cells from the three-column split.
        int tileSize = CameraRollGridComponent.computeTileSize(COLUMNS, 0, new TileSizeCalculator());
        // getColumnIndex returns -1 when the cursor lacks a column; the code below handles both
        // columns being absent.
        int idColumn = media.getColumnIndex(MediaStore.MediaColumns._ID);
        int folderColumn = media.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID);
        com.facebook.litho.Row.Builder row = null;
        int shown = 0;
        // position counts cursor rows and shown counts placed cells. The loop stops when the
        // cursor runs out, or once shown reaches a positive maxItems; e.g. maxItems 4 stops after
        // four cells, however many rows were skipped.
        for (int position = 0; media.moveToPosition(position) && (maxItems <= 0 || shown < maxItems); position++) {
            // Rows from other folders are skipped without counting; when there is no folder
            // column, no filtering happens.
            if (selectedFolderId != null && folderColumn >= 0 && !selectedFolderId.equals(media.getString(folderColumn))) {
                continue;
            }
            // A new row starts on every third placed cell: cells 0, 1 and 2 share the first row,
            // and cell 3 closes it and opens the second.
            if (shown % COLUMNS == 0) {
                if (row != null) {
                    grid.child(row.build());
                }
                row = com.facebook.litho.Row.create(c);
            }
            // Falls back to the cursor position as the id when the _ID column is missing.
            String id = idColumn >= 0 ? media.getString(idColumn) : String.valueOf(position);
            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
            // The id text must parse as a long, or Long.parseLong throws NumberFormatException.
            MediaItem item = new PhotoItem(new LocalMediaData(new MediaData(0, id, 0, 0, null, 0, null, MediaType.Photo, null, uri.toString(), 0), Long.parseLong(id), 0));
            // The cell's position is its placed index, not the cursor row, so taps report grid
            // order after filtering.
            PhotoCell cell = new PhotoCell(this, shown, item);
            // Spacing goes only on the end and bottom edges, so the last cell of each row still
            // carries its trailing margin.
            Component.getCommonProps(cell).widthPx(tileSize).heightPx(tileSize).marginPx(YogaEdge.END, itemSpacing).marginPx(YogaEdge.BOTTOM, itemSpacing);
            row.child(cell);
            shown++;
        }
        // Adds the last, possibly partial row; when no cell was placed, row is null and only the
        // header remains.
        if (row != null) {
            grid.child(row.build());
        }
        return grid.build();
    }

    /** One cell of the grid: the medium's image; a tap goes to the grid's layoutConfig while the grid is enabled. */
    private static final class PhotoCell extends Component {
        final PhotoGridComponent grid;
        final int position;
        final MediaItem item;

        PhotoCell(PhotoGridComponent grid, int position, MediaItem item) {
            super("PhotoGridCell");
            this.grid = grid;
            this.position = position;
            this.item = item;
        }

        @Override
        public Object createMountContent(Context context) {
            return new DraweeImageView(context);
        }

        @Override
        public void onMount(ComponentContext c, Object content) {
            DraweeImageView view = (DraweeImageView) content;
            view.setImageURI(item.getUri());
            // enabled and layoutConfig are read at tap time, so changes made after mount take
            // effect; the last argument is always 0.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (grid.enabled && grid.layoutConfig != null) {
                        grid.layoutConfig.onItemPressed(v, item, position, 0);
                    }
                }
            });
        }

        /**
         * Clearing the listener on unmount stops a reused view from calling into this cell's grid.
         */
        @Override
        public void onUnmount(ComponentContext c, Object content) {
            ((DraweeImageView) content).setOnClickListener(null);
        }
    }
}
