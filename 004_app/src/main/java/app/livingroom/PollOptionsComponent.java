/*
 * Lays out a row with one text label per item, in the items' order: the thread's name, the
 * person's display name, or "+" for an item with no option. Suggestion labels get a click handler
 * made under ITEM_CLICK that carries the context and the item. When Litho dispatches that event
 * back, dispatchOnEvent hands the tapped view and item to PollOptionClickHandler, which shares the
 * story.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.google.common.collect.ImmutableList;

/**
 * The share sheet's send-as-message row: a suggested thread or person per item, then the add
 * item. Tapping a suggestion shares to it; tapping add goes to the add handler.
 */
public final class PollOptionsComponent extends Component {
    /**
     * Id of the click event this component dispatches to itself; dispatchOnEvent matches on it to
     * tell item taps apart from other events.
     */
    private static final int ITEM_CLICK = 1160185245;

    public String sessionId;
    public ImmutableList items;
    public EventHandler addOptionHandler;
    public PollOptionClickHandler optionClickHandler;

    public PollOptionsComponent(Context context) {
        super("PollOptionsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        // A null items list gives an empty row.
        if (this.items != null) {
            for (Object object : this.items) {
                PollOptionItem item = (PollOptionItem) object;
                TextBuilderFactory label = new TextBuilderFactory();
                label.text = labelOf(item);
                // An item without an option is the add item and uses addOptionHandler directly.
                // Each other item is packed as args[1], which dispatchOnEvent reads back.
                Component.A0G(label).clickHandler(item.pollOption == null ? this.addOptionHandler : Component.A0S(c, ITEM_CLICK, new Object[]{c, item}));
                row.attachChildNode(label);
            }
        }
        return row.node;
    }

    /** The thread's name, the person's name, or "+" for the add item. */
    private static CharSequence labelOf(PollOptionItem item) {
        PollOption3 option = item.pollOption;
        if (option == null) {
            return "+";
        }
        if (option.summary != null) {
            return option.summary.name;
        }
        // An option with neither a summary nor a user gets a null label.
        return option.user == null ? null : option.user.getDisplayName();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Taps on items are dropped while no click handler is set; events with other ids also do
        // nothing, and every event returns null.
        if (eventHandler.id == ITEM_CLICK && this.optionClickHandler != null) {
            View view = ((ClickEvent) event).view;
            this.optionClickHandler.onOptionClicked(view, (PollOptionItem) eventHandler.args[1]);
        }
        return null;
    }
}
