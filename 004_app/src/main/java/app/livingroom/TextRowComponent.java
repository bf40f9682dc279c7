/*
 * Lays out a horizontal, vertically centred row holding an optional label and an optional badge.
 * When a content component is given, the row is stacked above it in a column. The 12dp padding
 * always goes on the outermost component, so it surrounds the content as well as the text.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.Row;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A list row of text: a bold title when titled, plain text otherwise, with an optional badge
 * count at the end and an optional content component (an attachment) under the text.
 */
public final class TextRowComponent extends Component {
    /**
     * The badge background colour and the badge text colour (white).
     */
    private static final int BADGE_COLOR = 0xFFE41E3F;
    private static final int BADGE_TEXT_COLOR = 0xFFFFFFFF;

    @Comparable(type = 3)
    public boolean isTitled;
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 13)
    public Integer badgeCount;
    @Comparable(type = 13)
    public Component contentComponent;

    public TextRowComponent() {
        super("TextRowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        // A null or empty text adds no label, so a row can hold only a badge, or nothing.
        if (text != null && !text.isEmpty()) {
            Text label = new Text();
            label.text = text;
            if (isTitled) {
                label.textStyle = Typeface.BOLD;
            }
            // flexGrow 1 lets the label take all the spare width, which pushes the badge to the
            // row's end.
            Component.getCommonProps(label).flexGrow(1.0f);
            row.child(label);
        }
        // A null count, zero or a negative count shows no badge; 3 shows "3".
        if (badgeCount != null && badgeCount.intValue() > 0) {
            Text badge = new Text();
            badge.text = String.valueOf(badgeCount);
            badge.textColor = BADGE_TEXT_COLOR;
            badge.isSingleLine = true;
            // The background is built with a 10dp value converted to pixels for this context, plus
            // 6dp of padding on the left and the right of the count.
            Component.getCommonProps(badge)
                .background(BackgroundFactory.create(BADGE_COLOR, DimensionUtil2.dpToPx(c.A09, 10.0f)))
                .paddingDip(YogaEdge.HORIZONTAL, 6.0f);
            row.child(badge);
        }
        Component textRow = row.build();
        // Without content, the padded row is the whole layout.
        if (contentComponent == null) {
            Component.getCommonProps(textRow).paddingDip(YogaEdge.ALL, 12.0f);
            return textRow;
        }
        // The text row comes first and the content sits under it; the padding is set on the
        // column, not on the row.
        Component column = Column.create(c).child(textRow).child(contentComponent).build();
        Component.getCommonProps(column).paddingDip(YogaEdge.ALL, 12.0f);
        return column;
    }
}
