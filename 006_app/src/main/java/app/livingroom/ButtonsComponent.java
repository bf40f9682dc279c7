/*
 * Lays out a row of two text buttons, Cancel then Apply, with their labels read from the app's
 * resources and each tied to its own handler.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Cancel and Apply side by side at the foot of a filter; a tap on either fires its handler.
 */
public final class ButtonsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler cancelHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler applyHandler;

    public ButtonsComponent() {
        super("ButtonsComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        Resources resources = componentContext.getResources();
        return Row.create(componentContext)
                .child(button(componentContext, resources.getString(R.string.cancel), this.cancelHandler))
                .child(button(componentContext, resources.getString(R.string.apply), this.applyHandler))
                .build();
    }

    /**
     * Builds one button as a Text: 16 converted to pixels for its text size, 12 converted to
     * pixels as padding on every edge, and the given handler for clicks.
     */
    private static Component button(ComponentContext componentContext, CharSequence label, EventHandler handler) {
        Text text = new Text();
        text.text = label;
        text.textSizePx = componentContext.resourceResolver.toPx(16.0f);
        // A flex grow of 1 on both buttons makes them share the row's width equally.
        Component.A0G(text)
                .flexGrow(1.0f)
                .paddingPx(YogaEdge.ALL, componentContext.resourceResolver.toPx(12.0f))
                .clickHandler(handler);
        return text;
    }
}
