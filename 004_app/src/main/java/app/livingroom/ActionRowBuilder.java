/*
 * Builds a horizontal row holding up to two suggestion buttons for the theme passed to
 * buildComponent. The setters store the button descriptions and return the builder for chaining.
 * buildComponent adds the primary slot before the secondary one and skips any slot that is null,
 * so an unset pair yields an empty row. applyEdgeSpacing adds pixel padding to a builder's common
 * props from outside.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * A row of a primary button and an optional secondary one beside it, sharing the row's width
 * equally, each built as its SuggestionSectionComponent describes.
 */
public final class ActionRowBuilder extends ComponentBuilder3 {
    private static final float GAP_DIPS = 8.0F;

    private SuggestionSectionComponent primary;
    private SuggestionSectionComponent secondary;

    public ActionRowBuilder(ComponentContext context) {
        super(context);
    }

    public ActionRowBuilder setPrimary(SuggestionSectionComponent primary) {
        this.primary = primary;
        return this;
    }

    public ActionRowBuilder setSecondary(SuggestionSectionComponent secondary) {
        this.secondary = secondary;
        return this;
    }

    /** Keeps pixels of room on the row's edge. */
    public static void applyEdgeSpacing(ActionRowBuilder builder, YogaEdge edge, int pixels) {
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(builder)).paddingPx(edge, pixels);
        // The padding is set on the common props first and only then committed, so the commit
        // includes it.
        builder.commitCommonProps();
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        FlexLayoutBuilder row = RowFactory.create(this.context);
        addButton(row, this.primary, theme, false);
        addButton(row, this.secondary, theme, true);
        return row;
    }

    private void addButton(FlexLayoutBuilder row, SuggestionSectionComponent button, Theme theme, boolean spaced) {
        if (button == null) {
            return;
        }
        Component built = new SuggestionButtonBuilder(this.context).setButton(button).build(theme.getCallerContext());
        // A grow of 1 with a zero basis makes Yoga split the row's free space evenly, whatever
        // each button's content width: in a 300px row with a 16px gap, each button gets (300 - 16)
        // / 2 = 142px.
        Component.getCommonProps(built).flexGrow(1.0F).flexBasisPx(0);
        if (spaced) {
            // The 8dp gap is turned into pixels for the screen density by the resource resolver.
            Component.getCommonProps(built).marginPx(YogaEdge.START, this.resourceResolver.dipsToPixels(GAP_DIPS));
        }
        row.child(built);
    }
}
