/*
 * Builds a column padded 16dp on all edges that holds a title text and a done text. A tap on done
 * reaches onEvent, which logs the tap through sessionLogger and then closes tagging through
 * holder. Both fields are set from outside and must be set before a tap.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The content of the tagging tray: its title, and the done button that closes tagging as the
 * chevron does.
 */
public final class TaggingTrayComponent extends Component {
    private static final int DONE_CLICK = 1;

    public TaggingHolder holder;
    public InspirationLogger2 sessionLogger;

    public TaggingTrayComponent(Context context) {
        super("TaggingComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        column.paddingDip(YogaEdge.ALL, 16.0f);
        Text title = new Text();
        title.text = "Tag people";
        column.child(title);
        Text done = new Text();
        done.text = "Done";
        // The handler carries DONE_CLICK and the component context, so onEvent can tell the done
        // tap apart by handler.type.
        Component.A0G(done).clickHandler(ComponentUtils.newEventHandler(c, DONE_CLICK, new Object[]{c}));
        column.child(done);
        return column.build();
    }

    @Override
    public final Object onEvent(EventHandler handler, Object event) {
        if (handler.type == DONE_CLICK) {
            InspirationLogger2.sendEvent(this.sessionLogger, "tagging_done");
            // Tagging closes with TAP_CHEVRON_BUTTON as the reason, the same way a chevron tap
            // closes it.
            TaggingViewController.closeTagging(this.holder.tagging, ChevronTapEvent.TAP_CHEVRON_BUTTON);
        }
        // onEvent returns null for every event, handled or not.
        return null;
    }
}
