/*
 * Lays the label out as one Litho Text, with its size in scaled pixels and its 12dp padding in
 * density pixels, so both follow the device's font scale and screen density.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The button under the cohost list: its text, with clickHandler hearing its taps.
 */
public final class CohostButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler clickHandler;

    public CohostButtonComponent(Context context) {
        super("CohostButtonComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = this.text;
        label.textSizePx = c.resources.spToPixels(16.0f);
        label.textAlignment = android.text.Layout.Alignment.ALIGN_CENTER;
        Component.getCommonProps(label).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(12.0f));
        // Without a handler the label is built with no click handler at all, so nothing here hears
        // its taps.
        if (this.clickHandler != null) {
            Component.getCommonProps(label).clickHandler(this.clickHandler);
        }
        return label;
    }
}
