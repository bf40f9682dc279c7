/*
 * Lays out three media items either as a row of three equal squares or as one large square beside
 * a column of two small ones. bindRow finds the first selected item and stores its index in
 * selectedIndex, which chooses between the two layouts and is read again by getRowHeight. cellRect
 * turns a column number, a row number and the selected flag into a rectangle using geometry cached
 * from the screen width. Non-selected items use the image from A09, the selected one uses A0A.
 */
package app.livingroom;


import com.facebook.ipc.media.MediaItem;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;

import java.util.Iterator;

/**
 * A mosaic view containing 3 {@link MediaRowViewBase}.
 */
public final class ThreeMediaRowView extends MediaRowViewBase {
    public int lastWidth;
    public double gap = -1;
    /**
     * sideWidth = (screenWidth - 2 * gap) / 3 and mainWidth = 2 * sideWidth + gap. With 1080 px
     * and a 6 px gap: sideWidth 356, mainWidth 718.
     */
    public double sideWidth = -1;
    public double mainWidth = -1;
    /**
     * Index of the first selected item, or -1; kept in a field because getRowHeight chooses the
     * row height from it.
     */
    private int selectedIndex;
    public MediaRow row;

    public ThreeMediaRowView(Context context) {
        super(context);
        setup();
    }

    private Rect cellRect(int index, int rowIndex, boolean selected) {
        // Column 0 always starts at x 0. A selected cell at any other column starts at sideWidth +
        // gap (362 in the example); a small cell at column n starts at n * (sideWidth + gap), so
        // column 2 starts at 724.
        int x = (index == 0 || selected) ? (index == 0 || !selected) ? 0 : (int) (this.sideWidth + this.gap) : (int) (((double) index) * (this.sideWidth + this.gap));
        if (selected) {
            // The selected cell is a mainWidth square anchored at the top, e.g. (362, 0, 1080,
            // 718).
            return new Rect(x, 0, (int) (((double) x) + this.mainWidth), (int) this.mainWidth);
        }
        // A small cell is a sideWidth square in row rowIndex: row 1 at column 2 is (724, 362,
        // 1080, 718).
        return new Rect(x, (int) (((double) rowIndex) * (this.sideWidth + this.gap)), (int) (((double) x) + this.sideWidth), (int) ((((double) rowIndex) * (this.sideWidth + this.gap)) + this.sideWidth));
    }

    @Override
    public final void bindRow(
            MediaRow mediaRow,
            PandoraInstanceId pandoraInstanceId,
            MediaSourceInfo mediaSourceInfo,
            boolean z,
            boolean z2) {
        super.bindRow(mediaRow, pandoraInstanceId, mediaSourceInfo, z, z2);
        if (mediaRow == null || mediaRow.items == null || mediaRow.items.isEmpty()) {
            return;
        }
        clearContent();
        this.row = mediaRow;
        MediaItem photo = this.row.items.get(0);
        if (photo != null) {
            // Same scan as in FourMediaRowView: the first selected item's index, or -1 for a
            // single item or no selection.
            int primaryIndex = -1;
            if (this.row.items.size() != 1) {
                Iterator<MediaItem> it = this.row.items.iterator();

                primaryIndex = 0;
                while (true) {

                    if (!it.hasNext()) {
                        // No selected item in this row
                        primaryIndex = -1;
                        break;
                    } else if (it.next().selected) {
                        break;
                    } else {
                        primaryIndex++;
                    }
                }
            }
            this.selectedIndex = primaryIndex;
            forceLayout();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            if (screenWidth != this.lastWidth) {
                this.lastWidth = screenWidth;
                this.gap = (double) getResources().getDimension(R.dimen.pandora_border_width);
                // Uses getNumOfItems() so the split follows the fixed count of 3 rather than the
                // row's actual size.
                this.sideWidth = ((double) screenWidth) - (this.gap * ((double) (getNumOfItems() - 1)));
                this.sideWidth /= (double) getNumOfItems();
                this.mainWidth = (this.sideWidth * ((double) (getNumOfItems() - 1))) + this.gap;
            }
            int cellIndex = -1;
            int rowIndex = 0;
            // No selection: items go left to right in row 0 at x 0, 362 and 724, and position
            // advances even for an item with no image, so its slot stays empty.
            if (this.selectedIndex == -1) {
                Iterator<MediaItem> it = this.row.items.iterator();

                int position = 0;
                while (it.hasNext()) {
                    MediaItem photo2 = it.next();

                    Object image = null;
                    if (!(photo2 == null || photo2.node == null)) {
                        image = GSTModelShape2S0000000.A09((GraphQLNode3) photo2.node);
                    }
                    if (image != null) {
                        bindMedia(cellRect(position, 0, false), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo2.node, position, photo2.label, photo2.description);
                    }
                    position++;
                }
                return;
            }
            // When the first item is selected, rowIndex starts at -1 because that item advances it
            // to 0, and the small cells go in column 2 on the right; otherwise they go in column 0
            // on the left.
            boolean hasPrimary = primaryIndex == 0;
            if (hasPrimary) {
                rowIndex = -1;
            }
            int sideColumn = hasPrimary ? 2 : 0;
            for (MediaItem photo3 : this.row.items) {
                cellIndex++;
                boolean isPrimary = cellIndex == this.selectedIndex;

                // The selected item passes its own index so cellRect can tell column 0 from the
                // others; small items all share sideColumn.
                int cellNum = isPrimary ? cellIndex : sideColumn;
                Object image2 = null;
                if (!(photo3 == null || photo3.node == null)) {
                    Object candidate = isPrimary ? GSTModelShape2S0000000.A0A((GraphQLNode3) photo3.node) : GSTModelShape2S0000000.A09((GraphQLNode3) photo3.node);
                    if (candidate != null) {
                        image2 = candidate;
                    }
                }
                if (image2 != null) {
                    bindMedia(cellRect(cellNum, rowIndex, isPrimary), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image2)), photo3.node, cellIndex, photo3.label, photo3.description);
                }
                // rowIndex advances after each item except a selected item that is not first.
                // Selected index 1 gives (0, 0, 356, 356), then the large (362, 0, 1080, 718),
                // then (0, 362, 356, 718).
                if (cellIndex != this.selectedIndex || hasPrimary) {
                    rowIndex++;
                }
            }
        }
    }

    @Override
    public int getRowHeight() {
        // 0 before any row is bound, one sideWidth for the three-across layout, mainWidth when an
        // item is selected.
        return (this.row == null || this.row.items == null) ? 0 : this.selectedIndex == -1 ? (int) this.sideWidth : (int) this.mainWidth;
    }

    @Override
    public final int getNumOfItems() {
        return 3;
    }
}
