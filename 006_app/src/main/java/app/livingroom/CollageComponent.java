/*
 * Measures and mounts a grid of image tiles from thumbnails, four columns wide. measure takes the
 * full given width and makes each row one column width tall. mount rebuilds the row views from
 * scratch each time, filling tiles in row-major order and leaving trailing tiles blank.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Size;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

/**
 * Shows photos as a collage: square tiles, four to a row, filling the width it is given.
 */
public final class CollageComponent extends Component {
    private static final int COLUMNS = 4;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableList<Thumbnail> thumbnails;

    public CollageComponent(Context context) {
        super("CollageComponent");
    }

    private int rowCount() {
        // Ceiling division: 5 thumbnails give (5 + 3) / 4 = 2 rows, and a null or empty list gives
        // 0.
        return this.thumbnails == null ? 0 : (this.thumbnails.size() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public void measure(ComponentContext c, int widthSpec, int heightSpec, Size outputSize) {
        outputSize.width = View.MeasureSpec.getSize(widthSpec);
        // Integer division: a width of 1080 gives 270-pixel tiles, so 2 rows make 540; with no
        // rows the height is 0.
        outputSize.height = outputSize.width / COLUMNS * rowCount();
    }

    @Override
    public Object createContent(Context context) {
        LinearLayout collage = new LinearLayout(context);
        collage.setOrientation(LinearLayout.VERTICAL);
        return collage;
    }

    @Override
    public void mount(ComponentContext c, Object content) {
        LinearLayout collage = (LinearLayout) content;
        // Clearing first keeps a reused LinearLayout from piling up the rows of an earlier mount.
        collage.removeAllViews();
        int rows = rowCount();
        for (int row = 0; row < rows; row++) {
            LinearLayout rowView = new LinearLayout(collage.getContext());
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < COLUMNS; column++) {
                ImageView tile = new ImageView(collage.getContext());
                tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int index = row * COLUMNS + column;
                // With 5 thumbnails, index 4 gets an image, and indices 5 to 7 stay empty tiles
                // that still take their column share.
                if (index < this.thumbnails.size()) {
                    tile.setImageURI(this.thumbnails.get(index).uri);
                }
                rowView.addView(tile, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            }
            collage.addView(rowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        }
    }

    @Override
    public void unmount(ComponentContext c, Object content) {
        ((LinearLayout) content).removeAllViews();
    }
}
