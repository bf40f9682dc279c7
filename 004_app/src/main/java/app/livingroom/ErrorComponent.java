package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * The error or empty state of a list or screen: an icon above a message, centred across the
 * width. A full-screen one grows to fill the space its parent leaves.
 */
public final class ErrorComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence message;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconResId;
    /** The icon under the name some screens set it by; iconResId wins when both are set. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int styleRes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public YogaJustify justify = YogaJustify.CENTER;
    /** Padding above and below, in dips; 24 unless set. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding = 24;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean fullScreen;

    public ErrorComponent() {
        super("ErrorComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        column.justifyContent(this.justify);
        column.alignItems(YogaAlign.CENTER);
        int icon = this.iconResId != 0 ? this.iconResId : this.styleRes;
        // The screens mostly give a text style here: it styles the message and no icon is drawn.
        boolean isStyle = icon != 0 && "style".equals(c.androidContext.getResources().getResourceTypeName(icon));
        if (icon != 0 && !isStyle) {
            Drawable drawable = c.androidContext.getDrawable(icon);
            if (drawable != null) {
                Image image = new Image();
                image.drawable = drawable;
                Component.getCommonProps(image).marginPx(YogaEdge.BOTTOM, c.resources.dipsToPixels(12.0f));
                column.child(image);
            }
        }
        if (this.message != null) {
            Text text = new Text();
            text.text = this.message;
            text.defStyleRes = isStyle ? icon : 0;
            text.textSizePx = c.resources.spToPixels(16.0f);
            text.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.SECONDARY_TEXT);
            text.textAlignment = android.text.Layout.Alignment.ALIGN_CENTER;
            column.child(text);
        }
        Component layout = column.build();
        Component.getCommonProps(layout).paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(this.verticalPadding));
        Component.getCommonProps(layout).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        if (this.fullScreen) {
            Component.getCommonProps(layout).flexGrow(1.0f);
        }
        return layout;
    }
}
