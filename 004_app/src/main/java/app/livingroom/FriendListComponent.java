package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The frame above a friend list; the content it filters hears of filter changes. */
public final class FriendListComponent extends Component {
    @Comparable(type = 13)
    public LoggableContent loggableContent;

    public FriendListComponent(Context context) {
        super("FriendListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder column = Column2.create(c);
        return column.build();
    }
}
