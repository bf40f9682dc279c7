/*
 * Builds a 56dp title bar row: a padded back glyph, clickable only when onEvent is set, followed
 * by a one-line title that fills the rest of the width. prepare reads the title's size and colour
 * from the builder's style into fields and build then uses them, so prepare must run before build
 * for a style to take effect.
 */
package app.livingroom;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a screen's title bar as a component: the back glyph, which sends onEvent when tapped,
 * beside the title.
 */
public final class TitleBarBuilder extends TextBuilderWithPadding {
    public final ComponentContext context;
    public final String title;
    public EventHandler onEvent;
    private float titleSizePx = -1.0f;
    private int titleColor = Color.WHITE;

    public TitleBarBuilder(ComponentContext context, String title) {
        this.context = context;
        this.title = title;
    }

    /** Reads the title's size and colour from the style, where one is given. */
    @Override
    public void prepare() {
        // A style of 0 means none, keeping the defaults: size -1 and white.
        if (this.style == 0) {
            return;
        }
        TypedArray attributes = this.context.androidContext.obtainStyledAttributes(this.style, new int[] {android.R.attr.textSize, android.R.attr.textColor});
        // Attributes missing from the style keep the current values, so a style without textSize
        // leaves the -1 marker in place.
        this.titleSizePx = attributes.getDimension(0, this.titleSizePx);
        this.titleColor = attributes.getColor(1, this.titleColor);
        attributes.recycle();
    }

    public Component build(CallerContext callerContext) {
        ComponentContext c = this.context;
        Image back = new Image();
        back.drawable = c.androidContext.getDrawable(R.drawable.titlebar_back_glyph);
        Component.getCommonProps(back).contentDescription(c.androidContext.getString(R.string.accessibility_back));
        Component.getCommonProps(back).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        // Without a handler the glyph is drawn but taps on it do nothing.
        if (this.onEvent != null) {
            Component.getCommonProps(back).clickHandler(this.onEvent);
        }
        Text text = new Text();
        text.text = this.title;
        // The -1 marker picks 18sp: a style giving 20px yields 20px, no style yields 18sp
        // converted to pixels.
        text.textSizePx = this.titleSizePx >= 0 ? this.titleSizePx : c.resources.spToPixels(18.0f);
        text.textColor = this.titleColor;
        text.maxLines = 1;
        text.ellipsize = TextUtils.TruncateAt.END;
        Component.getCommonProps(text).flexGrow(1.0f);
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .backgroundRes(R.color.titlebar_background)
                .heightDip(56.0f)
                .child(back)
                .child(text)
                .build();
    }
}
