package app.livingroom;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.view.Gravity;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.ArrayList;
import java.util.List;

/**
 * A pill button: its leading component, then its icon and text in the content colour, on the
 * background layers in the order they were added. Sizes are in pixels; a size of 0 keeps the
 * icon's or the text's own size, and a colour of 0 keeps their own colours. A background colour
 * fills beneath the layers; text longer than maxLength is cut to it and maxBadgeSize (pixels) caps the icon's and the text's size; style is the text's typeface style (Typeface.BOLD, ...), gravity
 * Gravity.CENTER_HORIZONTAL centres the content and alignment aligns the text.
 */
public class Badge extends Component {
    // The kind the merged builder is made with for this component.
    public static final int BUILDER_KIND = 1;

    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public Typeface typeface;
    @Comparable(type = Comparable.FLOAT)
    public float textSizePx;
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 3)
    public int iconSize;
    @Comparable(type = 3)
    public int iconSpacing;
    @Comparable(type = Comparable.COMPONENT)
    public Component component;
    @Comparable(type = 13)
    public List<Drawable> items;
    @Comparable(type = 3)
    public int backgroundColor;
    @Comparable(type = 3)
    public int style;
    @Comparable(type = 3)
    public int gravity;
    @Comparable(type = 13)
    public Layout.Alignment alignment;
    @Comparable(type = 3)
    public int maxLength;
    @Comparable(type = 3)
    public int maxBadgeSize;
    // The text's line limit; 0 or 1 keeps it on one line.
    @Comparable(type = 3)
    public int maxLines;

    public Badge() {
        super("Badge");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        Badge component = new Badge();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            row.justifyContent(YogaJustify.CENTER);
        }
        row.child(component);
        if (icon != null) {
            Image image = new Image();
            image.drawable = icon.mutate();
            if (color != 0) {
                image.drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            int size = maxBadgeSize > 0 && (iconSize <= 0 || iconSize > maxBadgeSize) ? maxBadgeSize : iconSize;
            if (size > 0) {
                getOrCreateCommonProps(image).widthPx(size).heightPx(size);
            }
            if (text != null) {
                getOrCreateCommonProps(image).marginPx(YogaEdge.END, iconSpacing);
            }
            row.child(image);
        }
        if (text != null) {
            Text label = new Text();
            label.text = maxLength > 0 && text.length() > maxLength ? text.subSequence(0, maxLength) : text;
            label.typeface = typeface;
            label.isSingleLine = maxLines <= 1;
            if (maxLines > 1) {
                label.maxLines = maxLines;
            }
            label.textStyle = style;
            if (alignment != null) {
                label.textAlignment = alignment;
            }
            if (color != 0) {
                label.textColor = color;
            }
            if (textSizePx > 0) {
                label.textSizePx = textSizePx;
            }
            if (maxBadgeSize > 0 && (Float.isNaN(label.textSizePx) || label.textSizePx > maxBadgeSize)) {
                label.textSizePx = maxBadgeSize;
            }
            row.child(label);
        }
        Component layout = row.build();
        List<Drawable> layers = new ArrayList<>();
        if (backgroundColor != 0) {
            layers.add(new ColorDrawable(backgroundColor));
        }
        if (items != null) {
            layers.addAll(items);
        }
        if (!layers.isEmpty()) {
            getOrCreateCommonProps(layout).background(new LayerDrawable(layers.toArray(new Drawable[0])));
        }
        return layout;
    }
}
