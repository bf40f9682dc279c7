/*
 * Lays out a right-aligned row holding a cancel button, then a bold OK button. The button labels
 * come from Android's built-in strings. Each button runs its own click handler when tapped.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * The foot of a bottom sheet: a cancel and an apply button, at its end. Both handlers are required
 * and hear a ClickEvent.
 */
public final class SheetActionComponent extends Component {
    @Comparable(type = 13)
    public EventHandler cancelClickHandler;
    @Comparable(type = 13)
    public EventHandler appliedClickHandler;

    public SheetActionComponent(Context context) {
        super("SheetActionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder actions = Row.create(c);
        // FLEX_END pushes both buttons to the end of the row, with cancel placed first and OK
        // last.
        actions.justifyContent(YogaJustify.FLEX_END);
        actions.child(button(c.androidContext.getString(android.R.string.cancel), Typeface.NORMAL, this.cancelClickHandler));
        actions.child(button(c.androidContext.getString(android.R.string.ok), Typeface.BOLD, this.appliedClickHandler));
        return actions.build();
    }

    /**
     * Builds one padded text button. The padding is 36 raw pixels on every edge, not dips, so the
     * buttons look smaller on denser screens. When the handler is null, no click handler is set
     * and the text does not respond to taps.
     */
    private static Component button(CharSequence label, int style, EventHandler clickHandler) {
        Text text = new Text();
        text.text = label;
        text.textStyle = style;
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, 36);
        if (clickHandler != null) {
            Component.getCommonProps(text).clickHandler(clickHandler);
        }
        return text;
    }
}
