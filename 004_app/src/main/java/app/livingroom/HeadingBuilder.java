/*
 * Builds on ComponentBuilder3: buildComponent wraps one bold Text in a column from ColumnLayout,
 * sized by the level's textSizeSp and filled from the text spec when there is one.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** Builds a heading: the text of its spec in bold at the size of its level, read out as contentDescription. */
public final class HeadingBuilder extends ComponentBuilder3 {
    /**
     * Defaults to LEVEL_2; buildComponent reads its textSizeSp for the text size.
     */
    public HeadingLevel level = HeadingLevel.LEVEL_2;
    public TextSpec textSpec;
    public CharSequence contentDescription;

    public HeadingBuilder(ComponentContext context) {
        super(context);
    }

    public HeadingBuilder textSpec(TextSpec textSpec) {
        this.textSpec = textSpec;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ColumnBuilder column = ColumnLayout.create(this.componentContext);
        Text text = new Text();
        // A null spec leaves the Text with no text and no line limit.
        if (textSpec != null) {
            text.text = textSpec.text;
            // A maxLines of 0 or less keeps the Text's own default, so only positive limits apply.
            if (textSpec.maxLines > 0) {
                text.maxLines = textSpec.maxLines;
            }
        }
        text.textStyle = Typeface.BOLD;
        text.textSizePx = this.context.resources.spToPixels(this.level.textSizeSp);
        // A content description is set only when one is given.
        if (contentDescription != null) {
            Component.getCommonProps(text).contentDescription(contentDescription);
        }
        column.child(text);
        return column;
    }
}
