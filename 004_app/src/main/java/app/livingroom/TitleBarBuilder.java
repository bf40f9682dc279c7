package app.livingroom;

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
public final class TitleBarBuilder {
    public final ComponentContext context;
    public final String title;
    public EventHandler onEvent;

    public TitleBarBuilder(ComponentContext context, String title) {
        this.context = context;
        this.title = title;
    }

    public Component build(CallerContext callerContext) {
        ComponentContext c = this.context;
        Image back = new Image();
        back.drawable = c.androidContext.getDrawable(R.drawable.titlebar_back_glyph);
        Component.getCommonProps(back).contentDescription(c.androidContext.getString(R.string.accessibility_back));
        Component.getCommonProps(back).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        if (this.onEvent != null) {
            Component.getCommonProps(back).clickHandler(this.onEvent);
        }
        Text text = new Text();
        text.text = this.title;
        text.textSizePx = c.resources.spToPixels(18.0f);
        text.textColor = Color.WHITE;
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
