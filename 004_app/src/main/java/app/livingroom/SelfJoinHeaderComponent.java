/*
 * Builds a single-line Text that shows text at a fixed pixel height, with an optional tap handler.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/** The self-join sheet's join button: its text, headerHeight pixels high; a tap goes to clickHandler. */
public final class SelfJoinHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int headerHeight;
    public EventHandler clickHandler;

    public SelfJoinHeaderComponent(Context context) {
        super("SelfJoinHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text button = new Text();
        button.text = this.text;
        button.isSingleLine = true;
        // headerHeight is applied in pixels, not dips, so callers convert it themselves; 0 gives a
        // button with no height.
        Component.getCommonProps(button).heightPx(this.headerHeight);
        // With no handler the text gets no click prop, and a tap on it does nothing.
        if (this.clickHandler != null) {
            Component.getCommonProps(button).clickHandler(this.clickHandler);
        }
        return button;
    }
}
