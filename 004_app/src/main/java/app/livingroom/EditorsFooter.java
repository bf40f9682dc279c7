/*
 * Lays out the editors' names as one comma-joined line, cut with an end ellipsis and padded 16dp.
 * A tap on it goes through dispatchOnEvent to clickHandler, with the tapped view.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** The footer under a list's editors: their names on one line; a tap hands to clickHandler. */
public final class EditorsFooter extends Component {
    @Comparable(type = 5)
    public List<String> list;
    @Comparable(type = 13)
    public FooterClickHandler clickHandler;

    public EditorsFooter() {
        super("EditorsFooter");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // A null list gives no text, and ["A","B"] gives "A, B"; anything longer than one line
        // ends in an ellipsis.
        text.text = list == null ? null : TextUtils.join(", ", list);
        text.maxLines = 1;
        text.ellipsize = TextUtils.TruncateAt.END;
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f);
        // The handler carries no params, and dispatchOnEvent checks only the event type, so any
        // ClickEvent reaches clickHandler when one is set.
        Component.getCommonProps(text).clickHandler(new EventHandler(this, 1, null));
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent && clickHandler != null) {
            clickHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
