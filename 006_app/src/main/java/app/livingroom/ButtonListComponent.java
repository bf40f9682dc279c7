/*
 * Builds a column with one row per label, each row holding a Text of that label.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.List;

import X.GTS;
import X.GmA;

/** A column of buttons: each label of buttonList, clicked through the handler at the same index of eventHandlerList. */
public final class ButtonListComponent extends Component {
    @Comparable(type = 13)
    public List<String> buttonList;
    @Comparable(type = 13)
    public List<EventHandler> eventHandlerList;

    public ButtonListComponent(Context context) {
        super("ButtonListComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS column = GmA.A00(c);
        // An empty label list gives an empty column.
        for (int i = 0; i < buttonList.size(); i++) {
            Text button = new Text();
            button.text = buttonList.get(i);
            LayoutBuilder2 row = GmA.A00(c).A1k(button);
            // Handlers are matched by index; a label with no handler at its position is laid out
            // but gets no click handler, and handlers beyond the last label are ignored.
            if (i < eventHandlerList.size()) {
                row.clickHandler(eventHandlerList.get(i));
            }
            column.A1j(row);
        }
        return column.A09();
    }
}
