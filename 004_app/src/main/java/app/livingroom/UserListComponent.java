package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.user.model.User;

import java.util.List;

/**
 * The users matching a search, one row each with the user's name. A tapped row reports the user
 * through eventRef as a FriendSelectedEvent.
 */
public final class UserListComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5) public List userList;
    @com.facebook.litho.annotations.Comparable(type = 13) public String query;
    @com.facebook.litho.annotations.Comparable(type = 11) public EventHandler eventRef;

    public UserListComponent() {
        super("UserListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // Before the first load the list is null and nothing is shown.
        if (this.userList != null) {
            for (Object item : this.userList) {
                User user = (User) item;
                Text row = new Text();
                row.text = user.name;
                row.isSingleLine = true;
                Component.getOrCreateCommonProps(row).clickHandler(new EventHandler(this, 0, new Object[]{user}));
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (this.eventRef != null) {
            FriendSelectedEvent selected = new FriendSelectedEvent();
            selected.friendId = ((User) eventHandler.params[0]).id;
            this.eventRef.dispatchEvent(selected);
        }
        return null;
    }
}
