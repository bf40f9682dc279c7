/*
 * Builds a vertically centred row for the camera-roll header, with an optional icon tinted
 * iconColor followed by the title text. When iconDrawable is null the row holds only the title.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

/**
 * The header of the camera-roll unit: its icon in the given color and its title.
 */
public final class CameraRollHeader extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable iconDrawable;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public CameraRollHeader() {
        super("CameraRollHeader");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        if (this.iconDrawable != null) {
            // mutate gives this drawable its own state, so setTint does not also tint other
            // drawables that share it.
            Drawable icon = this.iconDrawable.mutate();
            icon.setTint(this.iconColor);
            Image iconImage = new Image();
            iconImage.drawable = icon;
            row.child(iconImage);
        }
        Text titleText = new Text();
        titleText.text = this.title;
        row.child(titleText);
        return row.build();
    }
}
