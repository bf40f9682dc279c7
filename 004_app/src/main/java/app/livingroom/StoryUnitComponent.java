package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A story of the groups tab feed. A tap on it goes to primaryEvent and a long press to
 * secondaryEvent; tertiaryEvent is told when it comes on screen.
 */
public final class StoryUnitComponent extends Component {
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

    public StoryUnitComponent(Context context) {
        super("StoryUnitComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        StoryItemComponent story = new StoryItemComponent(c.androidContext);
        story.feedProps = this.feedProps;
        story.enabled = true;
        Component.getCommonProps(story).clickHandler(this.primaryEvent).longClickHandler(this.secondaryEvent).visibleHandler(this.tertiaryEvent);
        return story;
    }
}
