/*
 * Builds a column with one text line per title, each sized at 14sp converted to pixels. When
 * visibility is ORDINAL_1, every line is drawn transparent, so it still takes up space.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The highlight lines of a story card: each title's text in the given text style, shown or held
 * invisible by visibility (0 shown, 1 invisible but keeping its space).
 */
public class StoryHighlightBuilder extends ComponentBuilder3 {
    public TextVariantStyle textStyle;
    public Integer variant = EnumOrdinals.ORDINAL_0;
    public Integer visibility = EnumOrdinals.ORDINAL_0;
    /**
     * An empty list by default, which builds an empty column.
     */
    public ImmutableList<Title> titles = ImmutableList.of();

    public StoryHighlightBuilder(ComponentContext context) {
        super(context);
    }

    /**
     * The setters return this so calls can be chained.
     */
    public StoryHighlightBuilder variant(Integer variant) {
        this.variant = variant;
        return this;
    }

    public StoryHighlightBuilder titles(ImmutableList<Title> titles) {
        this.titles = titles;
        return this;
    }

    /**
     * Pending common props are committed first, then padding is set on the given edge.
     */
    public StoryHighlightBuilder paddingPx(YogaEdge edge, int pixels) {
        commitCommonProps();
        ((LayoutBuilder2) commonPropsOf(this)).paddingPx(edge, pixels);
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ColumnBuilder column = ColumnLayout.create(this.componentContext);
        for (Title title : this.titles) {
            Text line = new Text();
            line.text = title.text.text;
            line.textSizePx = this.context.resources.spToPixels(14.0f);
            // A transparent colour is used instead of leaving the line out, so the column keeps
            // its height.
            if (EnumOrdinals.ORDINAL_1.equals(this.visibility)) {
                line.textColor = android.graphics.Color.TRANSPARENT;
            }
            column.child(line);
        }
        return column;
    }
}
