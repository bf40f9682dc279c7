/*
 * Wires a four-column grid to a DIY sticker adapter and keeps a file loader beside them; the color
 * scheme affects only the tray's background.
 */
package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

/** The sticker keyboard's DIY tab: a grid of the stickers the viewer made, newest first. */
public final class DiyStickerTray extends FrameLayout {
    private static final int COLUMN_COUNT = 4;

    public final GridView gridView;
    public final DiyStickerAdapter adapter;
    public final DiyStickerFileLoader fileLoader;
    public StickerColorScheme colorScheme;

    public DiyStickerTray(Context context) {
        super(context);
        // The adapter starts with no items, so the grid is empty until its list is set.
        this.adapter = new DiyStickerAdapter(context);
        this.fileLoader = new DiyStickerFileLoader(context);
        this.gridView = new GridView(context);
        this.gridView.setNumColumns(COLUMN_COUNT);
        this.gridView.setAdapter(this.adapter);
        addView(this.gridView);
    }

    public final void setColorScheme(StickerColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        // A null scheme sets color 0, which leaves the background transparent.
        setBackgroundColor(colorScheme == null ? 0 : colorScheme.getBackgroundColor());
    }
}
