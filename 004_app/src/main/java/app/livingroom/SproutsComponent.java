/*
 * Builds a row of single-line text buttons, one for each sprout and in list order, wrapped in a
 * column. Every button's click handler carries its SproutTitle; dispatchOnEvent takes it back out,
 * runs the sprout's own action, and then calls the shared clickListener with the tapped view. A
 * null listener at either step is skipped.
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
 * The composer's inline sprouts bar: one button a sprout, in order. A tap runs the sprout's own
 * action and then tells clickListener.
 */
public final class SproutsComponent extends Component {
    public ImmutableList sprouts = ImmutableList.of();
    public View.OnClickListener clickListener;
    public String sessionId;

    public SproutsComponent(Context context) {
        super("SproutsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // Each element is cast to SproutItem, so any other type in the list throws
        // ClassCastException.
        for (Object item : this.sprouts) {
            SproutTitle model = ((SproutItem) item).getButtonModel();
            Text button = new Text();
            button.text = model.title;
            button.isSingleLine = true;
            // The model goes in as the handler's first parameter, which is where dispatchOnEvent
            // reads it from.
            Component.getCommonProps(button).clickHandler(new EventHandler(this, 0, new Object[]{model}));
            row.child(button);
        }
        return Column.create(c).child(row.build()).build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // This component makes only this one kind of handler, so the first parameter is always the
        // tapped sprout's title.
        SproutTitle model = (SproutTitle) eventHandler.params[0];
        if (model.clickListener != null) {
            model.clickListener.onClick();
        }
        if (this.clickListener != null) {
            this.clickListener.onClick(((ClickEvent) event).view);
        }
        // Click events expect no result, so null is returned.
        return null;
    }
}
