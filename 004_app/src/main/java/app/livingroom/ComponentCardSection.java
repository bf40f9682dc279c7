package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A card of a page's timeline, as its controller hosts it: a post (StoryWithFlag) drawn as a feed
 * story, or the admin rows of a PostCardConfig, one line each. eventLogger is told when the card
 * comes on screen and when it leaves.
 */
public final class ComponentCardSection extends Component {
    private static final int VISIBLE = -315481926;
    private static final int INVISIBLE = -392165389;
    // The rows and their text have no key in any query of the app, so they stand under keys of their own.
    private static final int ROWS_KEY = "rows".hashCode();
    private static final int TEXT_KEY = "text".hashCode();

    @Comparable(type = 13)
    public CardVisibilityListener eventLogger;
    @Comparable(type = 13)
    public Object params;
    @Comparable(type = 13)
    public TimelineSectionController sectionController;

    public ComponentCardSection(Context context) {
        super("ComponentCardSection");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Component card;
        if (this.params instanceof StoryWithFlag) {
            StoryItemComponent story = new StoryItemComponent(c.androidContext);
            story.feedProps = FeedProps.of(((StoryWithFlag) this.params).story);
            story.enabled = true;
            card = story;
        } else if (this.params instanceof PostCardConfig) {
            GSTModel adminRows = ((PostCardConfig) this.params).adminRows;
            Column.Builder rows = Column.create(c);
            for (Object row : GSTModel.getListField(adminRows, ROWS_KEY)) {
                String text = TreeJNI.getStringValue(row, TEXT_KEY);
                if (text != null) {
                    Text line = new Text();
                    line.text = text;
                    Component.getCommonProps(line).paddingDip(YogaEdge.VERTICAL, 4.0f);
                    rows.child(line);
                }
            }
            card = rows.build();
            Component.getCommonProps(card).paddingDip(YogaEdge.ALL, 12.0f);
        } else {
            return null;
        }
        if (this.eventLogger != null) {
            Component.getCommonProps(card).visibleHandler(new EventHandler(this, VISIBLE, null)).invisibleHandler(new EventHandler(this, INVISIBLE, null));
        }
        return card;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == VISIBLE) {
            this.eventLogger.onCardVisible(this.params);
        } else if (eventHandler.id == INVISIBLE) {
            this.eventLogger.onCardHidden(this.params);
        }
        return null;
    }
}
