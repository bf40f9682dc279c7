/*
 * Builds a column holding one row of single-line text buttons, one per sprout, and routes each
 * button's click back through dispatchOnEvent with that sprout's button model.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The older inline sprouts bar: the sprouts' buttons in a row while showInline, nothing otherwise
 * (minimal mode). A tap runs the sprout's own action and then tells clickListener.
 */
public final class LegacySproutsComponent extends Component {
    public boolean showInline;
    /**
     * Defaults to an empty list, so an inline bar with no sprouts lays out an empty row.
     */
    public ImmutableList sprouts = ImmutableList.of();
    public View.OnClickListener clickListener;
    public String sessionId;

    public LegacySproutsComponent(Context context) {
        super("LegacySproutsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // When showInline is false the column is built with no children.
        if (this.showInline) {
            Row.Builder row = Row.create(c);
            for (Object item : this.sprouts) {
                SproutTitle model = ((SproutItem) item).getButtonModel();
                Text button = new Text();
                button.text = model.title;
                button.isSingleLine = true;
                // Event id 0 and the model as the only param let dispatchOnEvent recover which
                // sprout was tapped.
                Component.getCommonProps(button).clickHandler(new EventHandler(this, 0, new Object[]{model}));
                row.child(button);
            }
            column.child(row.build());
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The handler built in onCreateLayout carries the sprout's model as params[0], so this
        // cast holds for clicks from its own buttons.
        SproutTitle model = (SproutTitle) eventHandler.params[0];
        if (model.clickListener != null) {
            model.clickListener.onClick();
        }
        // The sprout's own listener runs first, then clickListener gets the tapped view from the
        // click event.
        if (this.clickListener != null) {
            this.clickListener.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
