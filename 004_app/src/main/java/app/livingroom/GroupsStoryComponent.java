package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A story of a group the viewer is in, in the groups tab feed: the group's name over the story. A
 * tap on it goes to primaryEvent and a long press to secondaryEvent; tertiaryEvent is told when it
 * comes on screen.
 */
public final class GroupsStoryComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public StoryProps storyProps;
    @Comparable(type = 12)
    public EventHandler primaryEvent;
    @Comparable(type = 12)
    public EventHandler secondaryEvent;
    @Comparable(type = 12)
    public EventHandler tertiaryEvent;

    public GroupsStoryComponent(Context context) {
        super("GroupsStoryComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        String groupName = this.storyModel == null ? null : GSTModelShape1S0000000.A35(this.storyModel);
        if (groupName != null) {
            Text header = new Text();
            header.text = groupName;
            header.textStyle = Typeface.BOLD;
            Component.getCommonProps(header).paddingDip(YogaEdge.HORIZONTAL, 12.0f).paddingDip(YogaEdge.TOP, 12.0f);
            column.child(header);
        }
        StoryItemComponent story = new StoryItemComponent(c.androidContext);
        story.feedProps = this.feedProps;
        story.enabled = true;
        column.child(story);
        Component unit = column.build();
        Component.getCommonProps(unit).clickHandler(this.primaryEvent).longClickHandler(this.secondaryEvent).visibleHandler(this.tertiaryEvent);
        return unit;
    }
}
