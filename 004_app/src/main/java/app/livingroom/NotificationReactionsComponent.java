/*
 * Reads the item's title and message afresh each time layout runs; the column never has more than
 * two text children.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The body of a notification row: its title, then its message when it has one. */
public final class NotificationReactionsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotificationItem item;

    public NotificationReactionsComponent(Context context) {
        super("NotificationReactionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Without an item there is no layout at all.
        if (this.item == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        Text title = new Text();
        title.text = this.item.getTitle();
        column.child(title);
        // Null and empty messages are both skipped, so a message of "" leaves the title alone in
        // the column.
        if (!StringUtil.isNullOrEmpty(this.item.getMessage())) {
            Text message = new Text();
            message.text = this.item.getMessage();
            column.child(message);
        }
        return column.build();
    }
}
