package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A tappable glyph: a header button shows a chevron, any other style a more-options glyph. The
 * label is what it is read out as.
 */
public final class IconButton extends Component {
    public final ComponentContext context;
    public IconStyle icon = IconStyle.DEFAULT;
    public String label;
    public EventHandler clickHandler;

    public IconButton(ComponentContext context) {
        super("IconButton");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text glyph = new Text();
        glyph.text = this.icon == IconStyle.HEADER_BUTTON ? "\u203A" : "\u22EF";
        glyph.isSingleLine = true;
        glyph.textSizePx = c.resourceResolver.dipsToPixels(20.0f);
        Component.getOrCreateCommonProps(glyph).clickHandler(this.clickHandler).contentDescription(this.label).paddingDip(YogaEdge.HORIZONTAL, 8.0f);
        return glyph;
    }
}
