/*
 * Puts an optional content component in a row and sets the given click and long-press handlers on
 * the row itself, so a tap anywhere on the row reaches them. Each of the three props is skipped
 * when it is null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The row that holds one card of the multi-suggestion scroller and takes its taps and long
 * presses.
 */
public final class GroupsDiscoverMultiSuggestionsRow extends Component {
    public Component content;
    public EventHandler onClick;
    public EventHandler onLongPress;

    public GroupsDiscoverMultiSuggestionsRow(Context context) {
        super("GroupsDiscoverMultiSuggestionsRow");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        // A null content still gives an empty row that takes taps.
        if (this.content != null) {
            row.attachChildNode(this.content);
        }
        if (this.onClick != null) {
            row.clickHandler(this.onClick);
        }
        if (this.onLongPress != null) {
            row.longClickHandler(this.onLongPress);
        }
        return row.build();
    }
}
