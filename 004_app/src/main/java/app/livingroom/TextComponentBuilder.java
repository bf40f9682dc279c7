/*
 * Lays out an FDS text as a row: an optional leading component with a 12dp end margin, then the
 * text, which shrinks to fit. build(CallerContext) fills the Text and the row from what the
 * setters stored, so every setter must be called before it. The size comes from the typography
 * style when one is set, and otherwise from the TextLevel matched by the level's name. The colour
 * comes from the TextColorBuilder's theme token. The spacing, padding and weight setters become
 * margin, padding and flexGrow on the row itself.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;

/**
 * Builds one FDS text: the text at its level's size (TextLevel's sizes) in a themed colour, after
 * its leading icon when one is set, with the common layout props on the whole row. mode, when set,
 * bounds the lines shown.
 */
public final class TextComponentBuilder extends Component.Builder<TextComponentBuilder> {
    private static final float LEADING_SPACING_DIP = 12.0f;

    /**
     * The row is the component this builder builds, since it is the one passed to init; the Text
     * is added to it as a child in build.
     */
    private final RowFactory row = new RowFactory();
    private final Text textComponent = new Text();
    private TextColorBuilder color = new TextColorBuilder();
    private Component leadingComponent;
    public CharSequence text;
    public TextStyleLevel textStyle = TextStyleLevel.LEVEL_2;
    // A groups typography style set in place of the level: its size and weight.
    private TextStyle3 typography;
    /**
     * When set, it wins over the colour builder's maxLines.
     */
    public Integer mode;

    public TextComponentBuilder(ComponentContext c) {
        init(c, 0, 0, this.row);
    }

    @Override
    public TextComponentBuilder getThis() {
        return this;
    }

    public TextComponentBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public TextComponentBuilder setLeadingComponent(Component leadingComponent) {
        this.leadingComponent = leadingComponent;
        return this;
    }

    public TextComponentBuilder textColor(TextColorBuilder color) {
        this.color = color;
        return this;
    }

    public TextComponentBuilder setTextColor(TextColorBuilder color) {
        return textColor(color);
    }

    public TextComponentBuilder setTextStyle(TextStyle3 typography) {
        this.typography = typography;
        return this;
    }

    public TextComponentBuilder setSpacing(YogaEdge edge, float dips) {
        return marginDip(edge, dips);
    }

    public TextComponentBuilder setPadding(YogaEdge edge, float dips) {
        return paddingDip(edge, dips);
    }

    public TextComponentBuilder setWeight(float weight) {
        return flexGrow(weight);
    }

    public Component build(CallerContext callerContext) {
        Text component = this.textComponent;
        component.text = this.text;
        if (this.typography != null) {
            component.textSizePx = this.resourceResolver.spToPixels(this.typography.textSizeSp);
            component.typeface = FontResolver.resolve(this.context.androidContext, this.typography.fontWeight);
        } else {
            // The level's enum name must match a TextLevel constant, or valueOf throws
            // IllegalArgumentException; LEVEL_2, for example, maps to TextLevel.LEVEL_2.
            component.textSizePx = this.resourceResolver.spToPixels(TextLevel.valueOf(this.textStyle.name()).titleSizeSp);
        }
        component.textColor = this.color.resolve(this.context.androidContext);
        if (this.mode != null) {
            component.maxLines = this.mode;
        } else if (this.color.maxLines != null) {
            component.maxLines = this.color.maxLines;
        }
        // flexShrink lets a long text narrow inside the row instead of pushing past the leading
        // component.
        Component.getCommonProps(component).flexShrink(1.0f);
        this.row.alignItems = YogaAlign.CENTER;
        // A new child list on each call keeps a second build from adding the children twice.
        this.row.children = new ArrayList<>();
        if (this.leadingComponent != null) {
            Component.getCommonProps(this.leadingComponent).marginPx(YogaEdge.END, this.resourceResolver.dipsToPixels(LEADING_SPACING_DIP));
            this.row.children.add(this.leadingComponent);
        }
        this.row.children.add(component);
        return build();
    }
}
