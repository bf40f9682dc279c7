package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * A friends list section for one profile: it fills the space the list is given with a row for each
 * friend of the fetched response, or says that there are none or that they could not be loaded;
 * with no response yet it stands empty. type says which list it is; hasFriends is set while a
 * filter narrows the list.
 */
public final class FriendListSectionComponent extends Component {
    private static final int FRIENDS_KEY = "friends".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    @Comparable(type = 13)
    public FriendListType type;
    @Comparable(type = 3)
    public boolean hasFriends;
    @Comparable(type = 13)
    public String profileId;
    @Comparable(type = 13)
    public BadgeSelectorResponse response;

    public FriendListSectionComponent(Context context) {
        super("FriendListSectionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder column = Column2.create(c);
        column.flexGrow(1.0f);
        if (this.response != null) {
            List friends = TreeJNI.getTreeList(this.response.items, FRIENDS_KEY);
            for (Object friend : friends) {
                Text row = new Text();
                row.text = TreeJNI.getStringValue(friend, NAME_KEY);
                column.child(row);
            }
            if (friends.isEmpty()) {
                ErrorComponent message = new ErrorComponent();
                message.message = c.androidContext.getString(this.response.error != null ? R.string.friend_list_load_failed : R.string.friend_list_none);
                column.child(message);
            }
        }
        return column.build();
    }
}
