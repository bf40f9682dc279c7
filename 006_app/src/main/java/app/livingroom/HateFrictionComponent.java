/*
 * onCreateLayout stacks five Text rows in a column padded by 16dp: the title and body read from
 * the model by hashed key, then three clickable rows. Each clickable row's event handler carries
 * one of the ids 1 to 3. onEvent maps the id of the clicked handler back to onEdit, onDelete or
 * onKeep on the listener, which must be set before any click arrives.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The hate friction prompt on a comment: the prompt's title and text from the model, then the
 * choices to edit the comment, delete it or keep it as posted.
 */
public final class HateFrictionComponent extends Component {
    /**
     * These ids must stay distinct and match the cases in onEvent; a mismatch makes a click do
     * nothing.
     */
    private static final int EDIT_CLICK = 1;
    private static final int DELETE_CLICK = 2;
    private static final int KEEP_CLICK = 3;

    public GSTModelShape1S0000000 model;
    public HateFrictionActionListener listener;

    public HateFrictionComponent(Context context) {
        super("HateFrictionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        column.paddingDip(YogaEdge.ALL, 16.0f);
        // Title and body get no click handler, so only the three choice rows react to taps.
        column.child(text(GSTModelShape1S0000000.A3O(this.model, "title".hashCode()), null));
        column.child(text(GSTModelShape1S0000000.A3O(this.model, "body".hashCode()), null));
        column.child(text("Edit comment", ComponentUtils.newEventHandler(c, EDIT_CLICK, new Object[]{c})));
        column.child(text("Delete comment", ComponentUtils.newEventHandler(c, DELETE_CLICK, new Object[]{c})));
        column.child(text("Keep comment", ComponentUtils.newEventHandler(c, KEEP_CLICK, new Object[]{c})));
        return column.build();
    }

    private static Component text(String value, EventHandler clickHandler) {
        Text text = new Text();
        text.text = value;
        if (clickHandler != null) {
            Component.A0G(text).clickHandler(clickHandler);
        }
        return text;
    }

    @Override
    public final Object onEvent(EventHandler handler, Object event) {
        // A handler type outside the three ids falls through and does nothing; every event returns
        // null.
        switch (handler.type) {
            case EDIT_CLICK:
                this.listener.onEdit();
                break;
            case DELETE_CLICK:
                this.listener.onDelete();
                break;
            case KEEP_CLICK:
                this.listener.onKeep();
                break;
        }
        return null;
    }
}
