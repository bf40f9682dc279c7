/*
 * Builds a column: first a center-cropped image sized in raw pixels from measuredSize. Only when
 * quick actions are enabled, a horizontally centered row follows, holding a solid block whose fill
 * switches between two fixed colors on isSelected.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaJustify;

/**
 * The enlarged picker preview of one media item: its thumbnail at the measured size and, with
 * quick actions on, the 45dp strip below it whose 120dp select area shows whether the item is
 * selected.
 */
public final class MediaItemPreviewComponent extends Component {
    /**
     * Fill of the select area while the item is selected; UNSELECTED_COLOR below fills it
     * otherwise.
     */
    private static final int SELECTED_COLOR = 0xFF1877F2;
    private static final int UNSELECTED_COLOR = 0xFF606770;

    @Comparable(type = 13)
    public MediaItem mediaItem;
    @Comparable(type = 13)
    public Bitmap thumbnailBitmap;
    @Comparable(type = 13)
    public MeasureOutput measuredSize;
    @Comparable(type = 3)
    public boolean isSelected;
    @Comparable(type = 3)
    public boolean enableQuickActions;

    public MediaItemPreviewComponent(Context context) {
        super("MediaItemPreviewComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Image thumbnail = new Image();
        // Without a bitmap the image gets no drawable, but it still takes the measured size set
        // below, so the column's layout stays the same.
        if (thumbnailBitmap != null) {
            thumbnail.drawable = new BitmapDrawable(c.getResources(), thumbnailBitmap);
        }
        thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP;
        // measuredSize must be set before layout, since a null value throws here; its width and
        // height are pixels, not dp.
        Component.getOrCreateCommonProps(thumbnail).widthPx(measuredSize.width).heightPx(measuredSize.height);
        Column.Builder column = Column.create(c).child(thumbnail);
        if (enableQuickActions) {
            SolidColor selectArea = new SolidColor();
            selectArea.color = isSelected ? SELECTED_COLOR : UNSELECTED_COLOR;
            // Both 120 and 45 are dp converted to pixels, so the strip scales with screen density.
            // The row is as tall as the area, so the area fills the strip vertically.
            Component.getOrCreateCommonProps(selectArea).widthPx(DimensionUtil2.dpToPx(120.0f)).heightPx(DimensionUtil2.dpToPx(45.0f));
            column.child(Row.create(c).justifyContent(YogaJustify.CENTER).heightPx(DimensionUtil2.dpToPx(45.0f)).child(selectArea).build());
        }
        return column.build();
    }
}
