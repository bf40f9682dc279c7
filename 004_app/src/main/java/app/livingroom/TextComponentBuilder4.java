package app.livingroom;

import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The text block of an FDS card: a headline at the card's hierarchy level over an optional body
 * one level down in its own colour, each within its line count, both with the block's alignment.
 * A textStyleType of MediaItemType.STYLE_ONE sets the headline in bold.
 */
public final class TextComponentBuilder4 {
    private final ComponentContext context;
    public TextStyleLevel hierarchyLevel = TextStyleLevel.LEVEL_3;
    public CharSequence headline;
    public int headlineLines = 1;
    public CharSequence text;
    public int bodyLines = 1;
    public Integer textStyleType;
    private TextColorBuilder bodyColor = new TextColorBuilder();
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    // Room around the block on one set of edges, in dips, and its share of the free space along
    // its row; none unless set.
    private YogaEdge paddingEdge;
    private float paddingDips;
    private float weight;

    public TextComponentBuilder4(ComponentContext context) {
        this.context = context;
    }

    /** The level the body is set at: one below the headline's, the lowest staying the lowest. */
    public static TextStyleLevel bodyLevel(TextStyleLevel level) {
        TextStyleLevel[] levels = TextStyleLevel.values();
        return levels[Math.min(level.ordinal() + 1, levels.length - 1)];
    }

    public TextComponentBuilder4 setTextStyle(CharSequence headline, int maxLines) {
        this.headline = headline;
        this.headlineLines = maxLines;
        return this;
    }

    public TextComponentBuilder4 setBodyStyle(TextColorBuilder color) {
        this.bodyColor = color;
        return this;
    }

    public TextComponentBuilder4 setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextComponentBuilder4 setPadding(YogaEdge edge, float dips) {
        this.paddingEdge = edge;
        this.paddingDips = dips;
        return this;
    }

    /** The headline and its line count. */
    public TextComponentBuilder4 setTextSpec(TextSpec spec) {
        return setTextStyle(spec.text, spec.maxLines);
    }

    /** A badge under the headline, set as the body. */
    public TextComponentBuilder4 setBadgeSpec(BadgeSpec badge) {
        this.text = badge.text;
        this.bodyLines = badge.maxLines;
        return this;
    }

    public TextComponentBuilder4 setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public Component build(CallerContext callerContext) {
        Column.Builder column = Column.create(this.context);
        Text headlineText = line(this.headline, this.hierarchyLevel, this.headlineLines);
        headlineText.textColor = new TextColorBuilder().resolve(this.context.getAndroidContext());
        if (MediaItemType.STYLE_ONE.equals(this.textStyleType)) {
            headlineText.textStyle = Typeface.BOLD;
        }
        column.child(headlineText);
        if (this.text != null) {
            Text body = line(this.text, bodyLevel(this.hierarchyLevel), this.bodyLines);
            body.textColor = this.bodyColor.resolve(this.context.getAndroidContext());
            column.child(body);
        }
        if (this.paddingEdge != null) {
            column.paddingDip(this.paddingEdge, this.paddingDips);
        }
        if (this.weight > 0) {
            column.flexGrow(this.weight);
        }
        return column.build();
    }

    private Text line(CharSequence value, TextStyleLevel level, int maxLines) {
        Text line = new Text();
        line.text = value;
        line.textSizePx = this.context.resources.spToPixels(TextLevel.valueOf(level.name()).titleSizeSp);
        line.maxLines = maxLines;
        line.ellipsize = android.text.TextUtils.TruncateAt.END;
        line.textAlignment = this.alignment;
        return line;
    }
}
