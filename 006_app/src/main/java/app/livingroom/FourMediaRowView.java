/*
 * Lays out a row's media items as one large tile beside a column of small square tiles, computing
 * every rectangle from the screen width. bindRow finds the first item flagged selected, which
 * becomes the large tile, then walks the items in order, stacking the others top to bottom in the
 * side column. Each rectangle, image Uri and item is passed to bindMedia. The geometry fields are
 * cached between binds and recomputed only when the screen width changes, and getRowHeight reads
 * them afterwards.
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
 * A view containing 4 {@link MediaRowViewBase}.
 */
public final class FourMediaRowView extends MediaRowViewBase {
    /**
     * Cell geometry in pixels, left at -1 until the first bind computes it. With a 1080 px screen
     * and a 6 px border: gap 6, cellSize (1080 - 12) / 3 = 356, fullHeight 3 * 356 + 12 = 1080
     * (the screen width again), halfHeight 2 * 356 + 6 = 718.
     */
    public double cellSize = -1;
    public double gap = -1;
    public double fullHeight = -1;
    public double halfHeight = -1;
    /**
     * Screen width the cached geometry was built for; starting at 0 makes the first bind compute
     * it.
     */
    public int lastWidth;
    /**
     * Last row laid out; getRowHeight reports 0 until it is set.
     */
    public MediaRow row;

    public FourMediaRowView(Context context) {
        super(context);
        setup();
    }

    @Override
    public final void bindRow(
            MediaRow mediaRow,
            PandoraInstanceId pandoraInstanceId,
            MediaSourceInfo mediaSourceInfo,
            boolean z,
            boolean z2) {
        // The superclass is told about every row, even one that the early return below skips.
        super.bindRow(mediaRow, pandoraInstanceId, mediaSourceInfo, z, z2);
        if (mediaRow == null || mediaRow.items == null || mediaRow.items.isEmpty()) {
            return;
        }
        // A null or empty row returns before this, so clearContent runs only when there is
        // something to lay out.
        clearContent();
        this.row = mediaRow;
        MediaItem photo = this.row.items.get(0);
        // A null first item skips all layout, even when later items are non-null.
        if (photo != null) {
            // primaryIndex ends as the index of the first selected item, or -1 when the row has a
            // single item or none is selected. For items [a, b(selected), c] the scan stops at b
            // with primaryIndex 1.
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
            forceLayout();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // Recomputes the cached geometry only when the display width differs from the one it
            // was built for.
            if (screenWidth != this.lastWidth) {
                this.lastWidth = screenWidth;
                double dimension = (double) getResources().getDimension(R.dimen.pandora_border_width);
                this.gap = dimension;
                this.cellSize = (((double) screenWidth) - (2.0d * dimension)) / 3.0d;
                this.fullHeight = (this.cellSize * 3.0d) + (dimension * 2.0d);
                this.halfHeight = (this.cellSize * 2.0d) + this.gap;
            }
            // Slot in the side column. It advances for every non-primary item, even one without an
            // image, so a missing image leaves a blank slot instead of shifting later tiles up.
            int cellIndex = 0;
            for (int index = 0; index < this.row.items.size(); index++) {
                if (primaryIndex != index) {
                    boolean hasPrimary = true;
                    // hasPrimary is true for primaryIndex -1, 0 or 1 and puts the side column on
                    // the right; for 2 or more the side column goes on the left and the large tile
                    // moves right.
                    if (primaryIndex >= 2) {
                        hasPrimary = false;
                    }

                    MediaItem photo2 = this.row.items.get(index);
                    Object image = null;
                    if (!(photo2 == null || photo2.node == null)) {
                        image = GSTModelShape2S0000000.A0A((GraphQLNode3) photo2.node);
                    }
                    if (image == null) {
                        cellIndex++;
                    } else {

                        int x = 0;
                        if (hasPrimary) {
                            // In the 1080 px example, x = 2 * (6 + 356) = 724, so a right-hand
                            // side tile spans 724 to 1080.
                            x = (int) (2.0d * (this.gap + this.cellSize));
                        }
                        // Slots start at 0, 362 and 724 in the example.
                        double top = ((double) cellIndex) * (this.cellSize + this.gap);

                        int width = (int) (((double) x) + this.cellSize);
                        int height = (int) (top + this.cellSize);

                        Rect rect = new Rect(x, (int) top, width, height);

                        bindMedia(rect, Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo2.node, cellIndex, photo2.label, photo2.description);

                        cellIndex++;
                    }
                } else {
                    MediaItem photo3 = this.row.items.get(index);
                    boolean hasPrimary2 = true;
                    if (primaryIndex >= 2) {
                        hasPrimary2 = false;
                    }
                    if (!(photo3 == null || photo3.node == null)) {
                        Object image2 = GSTModelShape2S0000000.A0C((GraphQLNode3) photo3.node, -1912741565, -1293406620, 10);
                        if (image2 != null) {
                            // The large tile is halfHeight wide and fullHeight tall: (0, 0, 718,
                            // 1080) with the side column on the right, or (362, 0, 1080, 1080)
                            // with it on the left, in the example. Its position is always
                            // getNumOfItems() - 1, which is 3, and it does not advance cellIndex.
                            bindMedia(hasPrimary2 ? new Rect(0, 0, (int) this.halfHeight, (int) this.fullHeight) : new Rect((int) (this.gap + this.cellSize), 0, (int) ((this.gap + this.cellSize) + this.halfHeight), (int) this.fullHeight), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image2)), photo3.node, getNumOfItems() - 1, photo3.label, photo3.description);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getRowHeight() {
        // Returns the cached fullHeight once a row is bound, otherwise 0.
        return (this.row == null || this.row.items == null) ? 0 : (int) this.fullHeight;
    }

    @Override
    public final int getNumOfItems() {
        return 4;
    }
}
