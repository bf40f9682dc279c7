/*
 * Items are collected through items(); withCallerContext then stores the caller context and builds
 * the row, so it must be called last. Each item becomes a Text with its title, its
 * buttonTextAppearanceRes as the default style, and 24 px of padding on every side.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import com.google.common.collect.ImmutableList;

/**
 * Builds a row of pivot links: one tappable title per item, in the text appearance of its button
 * style.
 */
public final class PivotLinksBuilder {
    public final ComponentContext context;
    /**
     * Starts empty, so building without calling items() gives an empty row.
     */
    public ImmutableList items = ImmutableList.of();
    public CallerContext callerContext;

    public PivotLinksBuilder(ComponentContext context) {
        this.context = context;
    }

    public final PivotLinksBuilder items(ImmutableList items) {
        this.items = items;
        return this;
    }

    public final Component withCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
        FlexLayoutBuilder row = Row.create(this.context);
        for (Object each : this.items) {
            // Every element must be a PivotLinkItem, or the cast throws a ClassCastException.
            PivotLinkItem item = (PivotLinkItem) each;
            Text link = new Text();
            link.text = item.title;
            link.defStyleRes = item.buttonTextAppearanceRes;
            Component.getCommonProps(link).paddingPx(YogaEdge.ALL, 24);
            // An item without primaryClick is still shown but does not respond to taps.
            if (item.primaryClick != null) {
                Component.getCommonProps(link).clickHandler(item.primaryClick);
            }
            row.child(link);
        }
        return row.build();
    }
}
