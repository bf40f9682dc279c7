/*
 * Lays out one pivot link as a row: an optional 20dp image, then a column with a bold single-line
 * title and an optional subtitle, then a badge only for a count above zero. The row then gets a
 * rounded secondary-button background, padding, the item's primaryClick and a content description.
 * It gets a fixed width only when itemWidth is set. All colors come from fdsContext.colors, so the
 * theme decides them.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * One pivot link of a row of them: a rounded button with the item's image, title, subtitle and
 * badge count, in the theme's colors. A tap goes to the item's primary click handler. When
 * itemWidth is set, every link of the row has that width.
 */
public final class PivotLinkItemComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Theme fdsContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PivotLinkItem item;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFirst;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer itemWidth;

    public PivotLinkItemComponent(Context context) {
        super("FDSPivotLinkItemComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        PivotLinkItem item = this.item;
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        // Without imageUri the row starts with the text column and has no image gap.
        if (item.imageUri != null) {
            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(c);
            imageBuilder.A1d(item.imageUri);
            imageBuilder.A1e(fdsContext.getCallerContext());
            Component image = (Component) imageBuilder.A00;
            int imageSize = DensityUtil.dpToPx(c.androidContext, 20.0f);
            // Example: on a density-3 screen 20dp is 60 px each way, plus 6dp of end padding
            // before the text.
            Component.getCommonProps(image).widthPx(imageSize).heightPx(imageSize).paddingDip(YogaEdge.END, 6.0f);
            row.child(image);
        }
        Column.Builder texts = Column.create(c);
        Text title = new Text();
        title.text = item.title;
        title.textStyle = Typeface.BOLD;
        title.isSingleLine = true;
        // The title's color is resolved from the item's own buttonTextStyle, so each item can pick
        // its own; the subtitle always uses the secondary text color.
        title.textColor = fdsContext.colors.resolveColor(item.buttonTextStyle);
        texts.child(title);
        if (item.subtitle != null) {
            Text subtitle = new Text();
            subtitle.text = item.subtitle;
            subtitle.isSingleLine = true;
            subtitle.textColor = fdsContext.colors.resolveColor(ColorToken.SECONDARY_TEXT);
            texts.child(subtitle);
        }
        row.child(texts.build());
        // A null, zero or negative count shows no badge; a count of 3 shows the text 3 on a pill
        // with a 10dp radius.
        if (item.badgeCount != null && item.badgeCount.intValue() > 0) {
            Text badge = new Text();
            badge.text = String.valueOf(item.badgeCount);
            badge.isSingleLine = true;
            Component.getCommonProps(badge)
                    .background(BackgroundFactory.create(fdsContext.colors.resolveColor(ColorToken.BADGE_BACKGROUND), DensityUtil.dpToPx(c.androidContext, 10.0f)))
                    .paddingDip(YogaEdge.HORIZONTAL, 6.0f);
            row.child(badge);
        }
        Component link = row.build();
        // The link's corner radius is 18dp, and its content description falls back to the title
        // when the item has none.
        Component.getCommonProps(link)
                .background(BackgroundFactory.create(fdsContext.colors.resolveColor(ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME), DensityUtil.dpToPx(c.androidContext, 18.0f)))
                .paddingDip(YogaEdge.HORIZONTAL, 12.0f)
                .paddingDip(YogaEdge.VERTICAL, 8.0f)
                .clickHandler(item.primaryClick)
                .contentDescription(item.contentDescription != null ? item.contentDescription : item.title);
        // Without itemWidth, no width is set here and the layout decides it.
        if (itemWidth != null) {
            Component.getCommonProps(link).widthPx(itemWidth.intValue());
        }
        return link;
    }
}
