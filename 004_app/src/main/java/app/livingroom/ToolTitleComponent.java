/*
 * Lays out a padded row of a bold, growing title and, only when clickListener is set, a close
 * glyph whose click is routed back through dispatchOnEvent to that listener.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The title row of the member request tools sheet: the group's name and a close button. */
public final class ToolTitleComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    public ToolTitleComponent() {
        super("ToolTitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text titleText = new Text();
        // text, when set, is shown in place of title.
        titleText.text = text != null ? text : title;
        titleText.textStyle = Typeface.BOLD;
        // Growing the title pushes the close glyph to the row's end.
        Component.getCommonProps(titleText).flexGrow(1.0f);
        Row.Builder row = Row.create(c).child(titleText);
        if (clickListener != null) {
            Text close = new Text();
            close.text = "\u00D7";
            close.isSingleLine = true;
            // The handler id and its context parameter are not read in dispatchOnEvent.
            Component.getCommonProps(close).clickHandler(new EventHandler(this, 0, new Object[]{c}))
                    .paddingDip(YogaEdge.HORIZONTAL, 8.0f);
            row.child(close);
        }
        Component content = row.build();
        Component.getCommonProps(content).paddingDip(YogaEdge.ALL, 12.0f);
        return content;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (clickListener != null) {
            // Any event routed here calls the listener; an event that is not a ClickEvent passes a
            // null view.
            clickListener.onClick(event instanceof ClickEvent ? ((ClickEvent) event).view : null);
        }
        return null;
    }
}
