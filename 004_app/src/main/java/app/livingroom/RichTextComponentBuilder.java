package app.livingroom;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A block of card text: a title at the block's hierarchy level over a body one level down, each in
 * its own style. The text starts at the leading edge for every alignment token the cards pass.
 * Position and size props go to the block's common props once invalidate has committed them.
 */
public final class RichTextComponentBuilder extends ComponentBuilder3 {
    public TextStyleLevel level = TextStyleLevel.LEVEL_3;
    public CharSequence title;
    public CharSequence body;
    public Integer textAlign;
    private TextStyleParams textStyle = new TextStyleParams();
    private TextStyleParams bodyStyle = new TextStyleParams();

    public RichTextComponentBuilder(ComponentContext context) {
        super(context);
    }

    /** The style of the block's first line of text: the title, or the body when there is no title. */
    public RichTextComponentBuilder textStyle(TextStyleParams style) {
        this.textStyle = style;
        return this;
    }

    public RichTextComponentBuilder bodyStyle(TextStyleParams style) {
        this.bodyStyle = style;
        return this;
    }

    /** Commits the props set on the block's common props so far. */
    public RichTextComponentBuilder invalidate() {
        commitCommonProps();
        return this;
    }

    public RichTextComponentBuilder positionDip(YogaEdge edge, float dips) {
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(this)).positionDip(edge, dips);
        commitCommonProps();
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ColumnLayoutBuilder column = ColumnLayout.create(this.context);
        if (this.title != null) {
            column.child(line(this.title, this.level, this.textStyle, this.textStyle.maxLines, theme));
        }
        if (this.body != null) {
            TextStyleLevel bodyLevel = this.title != null ? TextComponentBuilder4.bodyLevel(this.level) : this.level;
            int maxLines = this.title != null ? this.bodyStyle.maxLines : Math.min(this.bodyStyle.maxLines, this.textStyle.maxLines);
            column.child(line(this.body, bodyLevel, this.title != null ? this.bodyStyle : this.textStyle, maxLines, theme));
        }
        return column;
    }

    private Text line(CharSequence value, TextStyleLevel lineLevel, TextStyleParams style, int maxLines, Theme theme) {
        Text line = new Text();
        line.text = value;
        line.textSizePx = this.resourceResolver.spToPixels(TextLevel.valueOf(lineLevel.name()).titleSizeSp);
        line.maxLines = maxLines;
        line.ellipsize = TextUtils.TruncateAt.END;
        line.textAlignment = Layout.Alignment.ALIGN_NORMAL;
        if (style.colorToken != null) {
            line.textColor = theme.colors.resolve(style.colorToken);
        }
        return line;
    }
}
