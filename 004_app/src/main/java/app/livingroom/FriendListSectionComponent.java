package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The frame of a friends list section for one profile: it fills the space the list is given.
 * type says which list it is; hasFriends is set while a filter narrows the list.
 */
public final class FriendListSectionComponent extends Component {
    @Comparable(type = 13)
    public FriendListType type;
    @Comparable(type = 3)
    public boolean hasFriends;
    @Comparable(type = 13)
    public String profileId;

    public FriendListSectionComponent(Context context) {
        super("FriendListSectionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder column = Column2.create(c);
        column.flexGrow(1.0f);
        return column.build();
    }
}
