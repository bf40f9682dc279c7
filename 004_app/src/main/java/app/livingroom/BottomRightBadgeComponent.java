/*
 * Lays out the badge as one Text showing the fixed captions mark in bold white. Its rounded
 * background and horizontal padding are set on the text's own common props, so no wrapping
 * container is needed.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The badge in a photo's bottom right corner telling that the media has captions. */
public final class BottomRightBadgeComponent extends Component {
    private static final String CAPTIONS_MARK = "CC";

    public BottomRightBadgeComponent() {
        super("BottomRightBadgeComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text mark = new Text();
        mark.text = CAPTIONS_MARK;
        mark.textColor = Color.WHITE;
        mark.typeface = Typeface.DEFAULT_BOLD;
        // Sizes go through the context's resource resolver from dips to pixels, so the 10 dip text
        // and 2 dip corners scale with screen density.
        mark.textSizePx = c.resourceResolver.dipsToPixels(10.0F);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(c.resourceResolver.dipsToPixels(2.0F));
        Component.getCommonProps(mark).background(background);
        Component.getCommonProps(mark).paddingDip(YogaEdge.HORIZONTAL, 3.0F);
        return mark;
    }
}
