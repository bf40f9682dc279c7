/*
 * Extends the results list item by filling its header slot with the player's progress rows, which
 * sit between the title and the list that ResultsItem lays out. With no progress data the slot
 * stays empty, and the item looks like a plain list.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The progress list of a results page: the player's own progress (avatar, name, description and
 * a bar filled to its percent in a gradient from startColor to endColor) above the list.
 */
public final class ResultsProgressItem extends ResultsItem {
    @Comparable(type = 13)
    public ProgressData progressData;
    @Comparable(type = 3)
    public int startColor;
    @Comparable(type = 3)
    public int endColor;

    public ResultsProgressItem() {
        super("ResultsProgressItem");
    }

    @Override
    protected void addHeaderRows(Column.Builder column) {
        ProgressData progressData = this.progressData;
        if (progressData == null) {
            return;
        }
        UriTileComponent avatar = new UriTileComponent();
        avatar.uri = progressData.avatar;
        column.child(avatar);
        Text name = new Text();
        name.text = progressData.name;
        name.textColor = -1;
        column.child(name);
        Text description = new Text();
        description.text = progressData.description;
        description.textColor = -1;
        column.child(description);
        // The gradient runs left to right: startColor is at the left edge of the filled part and
        // endColor at its right edge.
        GradientDrawable bar = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{this.startColor, this.endColor});
        com.facebook.litho.widget.Image fill = new com.facebook.litho.widget.Image();
        fill.drawable = bar;
        // Progress is clamped to 0..100 before it becomes a width percent. For example, 130 fills
        // the full width and -5 gives zero width.
        Component.getCommonProps(fill).widthPercent(Math.max(0, Math.min(100, progressData.progress)));
        // The bar is 8px tall, with 4px of margin above and below.
        Component.getCommonProps(fill).heightPx(8);
        Component.getCommonProps(fill).marginPx(YogaEdge.VERTICAL, 4);
        column.child(fill);
    }
}
