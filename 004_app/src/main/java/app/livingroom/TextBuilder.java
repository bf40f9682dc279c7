/*
 * Builds a padded column that holds a bold title and, when the subtitle line has been applied, a
 * 14sp subtitle in the secondary text colour under it. The title's size comes from its TextLevel's
 * sp value. The setters only store values and buildComponent reads them, so whichever of text or
 * textRes was called last sets the title.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a text block: a bold title at the size of its level, with the subtitle line under it when
 * applied. A compact block drops the vertical padding.
 */
public final class TextBuilder extends ComponentBuilder3 {
    public final TextLine subtitleFormatter = new TextLine();
    public CharSequence title;
    /**
     * LEVEL_2 unless level() is called; its titleSizeSp sets the title size.
     */
    public TextLevel textLevel = TextLevel.LEVEL_2;
    public boolean compact;

    public TextBuilder(ComponentContext context) {
        super(context);
    }

    public TextBuilder text(CharSequence title) {
        this.title = title;
        return this;
    }

    public TextBuilder textRes(int resId) {
        this.title = this.context.androidContext.getString(resId);
        return this;
    }

    public TextBuilder level(TextLevel level) {
        this.textLevel = level;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ColumnBuilder column = ColumnLayout.create(this.componentContext);
        // The 16dp horizontal padding stays even when compact; only the 12dp vertical padding is
        // dropped.
        column.paddingDip(YogaEdge.HORIZONTAL, 16.0f);
        if (!this.compact) {
            column.paddingDip(YogaEdge.VERTICAL, 12.0f);
        }
        Text titleText = new Text();
        titleText.text = this.title;
        titleText.textSizePx = this.context.resources.spToPixels(this.textLevel.titleSizeSp);
        titleText.textStyle = android.graphics.Typeface.BOLD;
        column.child(titleText);
        // An unapplied subtitle line adds no child, so the title sits alone in the column.
        if (this.subtitleFormatter.applied) {
            Text subtitle = new Text();
            subtitle.text = this.subtitleFormatter.text;
            subtitle.textSizePx = this.context.resources.spToPixels(14.0f);
            subtitle.textColor = ColorResolver2.getColor(this.context.androidContext, ColorToken.SECONDARY_TEXT);
            column.child(subtitle);
        }
        return column;
    }
}
