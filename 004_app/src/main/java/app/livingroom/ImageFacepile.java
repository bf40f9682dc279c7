/*
 * build lays out one row: a circular image for each entry in items, with every face after the
 * first pulled back over its neighbour, followed by an optional one-line label. The face size
 * comes from type and the label's text level from mediaStyle. The caller context passed to build
 * is given to every face.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import com.google.common.collect.ImmutableList;

/**
 * An inline facepile with text: the faces as small overlapping circles in a row, then the item's
 * text. type is the facepile size (MediaItemType.STYLE_DEFAULT: extra small), mediaStyle the text
 * style (MediaItemType.STYLE_ONE: the secondary text level).
 */
public final class ImageFacepile {
    private static final float FACE_SIZE_DIP = 16.0f;
    private static final float SMALL_FACE_SIZE_DIP = 12.0f;
    /**
     * Each face after the first gets a negative start margin of this size, so a 12 dip face shows
     * 8 dips before the next face covers it.
     */
    private static final float FACE_OVERLAP_DIP = 4.0f;
    private static final float TEXT_SPACING_DIP = 4.0f;

    private final ComponentContext context;
    public FacepileLabel item;
    public Integer type = MediaItemType.STYLE_DEFAULT;
    public Integer mediaStyle = MediaItemType.STYLE_ONE;
    private ImmutableList<ResourceEntry> items = ImmutableList.of();

    public ImageFacepile(ComponentContext context) {
        this.context = context;
    }

    public ImageFacepile setType(Integer type) {
        this.type = type;
        return this;
    }

    public ImageFacepile setItems(ImmutableList<ResourceEntry> items) {
        this.items = items;
        return this;
    }

    public Component build(CallerContext callerContext) {
        // Only STYLE_DEFAULT picks 12 dips; any other type, null included, gives 16, since equals
        // on a null argument is false.
        float faceDips = MediaItemType.STYLE_DEFAULT.equals(this.type) ? SMALL_FACE_SIZE_DIP : FACE_SIZE_DIP;
        int facePx = this.context.resources.dipsToPixels(faceDips);
        Row.Builder row = Row.create(this.context).alignItems(YogaAlign.CENTER).justifyContent(YogaJustify.FLEX_START);
        for (int i = 0; i < this.items.size(); i++) {
            ComponentBuilderCBuilderShape0_0S0300000 face = ImageComponent.create(this.context);
            ImageComponent image = (ImageComponent) face.A02;
            image.callerContext = callerContext;
            image.uri = this.items.get(i).image.uri;
            image.shape = 0;
            image.aspectRatio = 1.0f;
            ((java.util.BitSet) face.A00).set(0, 2);
            face.widthPx(facePx);
            face.heightPx(facePx);
            // The first face keeps its start edge; every later one overlaps the face before it by
            // FACE_OVERLAP_DIP.
            if (i > 0) {
                face.marginDip(YogaEdge.START, -FACE_OVERLAP_DIP);
            }
            row.child(face.build());
        }
        // With no item or no text there is no label, and the row holds only the faces.
        if (this.item != null && this.item.text != null) {
            Text label = new Text();
            label.text = this.item.text;
            // STYLE_ONE, the default, gives level 4 and any other value gives level 3; the level's
            // name then picks the TextLevel of the same name for its title size.
            TextStyleLevel level = MediaItemType.STYLE_ONE.equals(this.mediaStyle) ? TextStyleLevel.LEVEL_4 : TextStyleLevel.LEVEL_3;
            label.textSizePx = this.context.resources.spToPixels(TextLevel.valueOf(level.name()).titleSizeSp);
            TextColorBuilder color = new TextColorBuilder();
            color.color = ColorToken.SECONDARY_TEXT;
            label.textColor = color.resolve(this.context.getAndroidContext());
            label.maxLines = 1;
            // The gap before the label is added only when faces come before it, so a label alone
            // starts flush.
            if (!this.items.isEmpty()) {
                Component.getCommonProps(label).marginPx(YogaEdge.START, this.context.resources.dipsToPixels(TEXT_SPACING_DIP));
            }
            row.child(label);
        }
        return row.build();
    }
}
