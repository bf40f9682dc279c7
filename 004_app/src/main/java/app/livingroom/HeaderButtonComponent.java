/*
 * Picks one action from five flags in a fixed order, draws a 24dp icon button for it, and routes
 * the tap through Litho's event dispatch to the environment's onPrimaryAction along with the story
 * id. Both layout and click call action(), so the flags in place at each of those times decide
 * what is drawn and what a tap reports.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * The action button of a story header: follow, join, like, save or message, the first of those
 * asked for. A tap hands the action and the story to the header's host.
 */
public final class HeaderButtonComponent extends Component {
    /**
     * Tags the click handler made in onCreateLayout; dispatchOnEvent matches it to know the event
     * is this button's tap.
     */
    private static final int CLICK_EVENT = 1364214589;

    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public ComponentHost2 environment;
    @Comparable(type = 3)
    public boolean showFollow;
    @Comparable(type = 3)
    public boolean showJoin;
    @Comparable(type = 3)
    public boolean showLike;
    @Comparable(type = 3)
    public boolean showSave;
    @Comparable(type = 3)
    public boolean showMessage;
    @Comparable(type = 13)
    public StoryPresentationStyle style;
    @Comparable(type = 3)
    public int buttonStyle;
    @Comparable(type = 3)
    public int buttonPadding;

    public HeaderButtonComponent(Context context) {
        super("HeaderButtonComponent");
    }

    /** The action the button offers, or null when none is asked for. */
    private String action() {
        // The order sets the priority: with both follow and save set, the button offers follow.
        if (this.showFollow) {
            return "follow";
        }
        if (this.showJoin) {
            return "join";
        }
        if (this.showLike) {
            return "like";
        }
        if (this.showSave) {
            return "save";
        }
        return this.showMessage ? "message" : null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // With no flag set the component lays out to null and shows no button.
        if (action() == null) {
            return null;
        }
        Image button = new Image();
        // The chat icon is used only when message is the sole flag; follow alone, or message
        // together with like, gets the add icon.
        button.drawable = c.getResources().getDrawable(this.showMessage && !this.showFollow && !this.showJoin && !this.showLike && !this.showSave
                ? android.R.drawable.sym_action_chat : android.R.drawable.ic_menu_add);
        int iconSize = c.resourceResolver.dipsToPixels(24.0f);
        // The icon is a fixed 24dp square, and buttonPadding is applied in raw pixels, not dips.
        Component.getCommonProps(button).widthPx(iconSize).heightPx(iconSize).paddingPx(YogaEdge.ALL, this.buttonPadding)
                .clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        return button;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // With no environment the tap is dropped.
        if (eventHandler.id == CLICK_EVENT && this.environment != null) {
            // Null props or a value that is not a story send a null story id, but the action is
            // still reported.
            String storyId = this.props != null && this.props.value instanceof GraphQLStory ? ((GraphQLStory) this.props.value).getId() : null;
            this.environment.onPrimaryAction(action(), storyId);
        }
        return null;
    }
}
