package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * Builds a TextBlock: its text set in a TextStyle's size. The caller context names the surface
 * the text is shown on.
 */
public final class TextBlockBuilder2 extends Component.Builder<TextBlockBuilder2> {
    private final Text text = new Text();
    public CallerContext callerContext;

    public TextBlockBuilder2(ComponentContext c) {
        init(c, 0, 0, this.text);
    }

    @Override
    public TextBlockBuilder2 getThis() {
        return this;
    }

    public TextBlockBuilder2 text(CharSequence value) {
        this.text.text = value;
        return this;
    }

    public TextBlockBuilder2 textStyle(TextStyle style) {
        this.text.textSizePx = this.resourceResolver.spToPixels(style.mTextSize.textSizeSp);
        return this;
    }

    public Component build(CallerContext callerContext) {
        this.callerContext = callerContext;
        return build();
    }
}
