package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Provider;

/**
 * The helper that builds and opens the overflow menu of a surface's stories; host is the surface
 * (its unit controller or environment) the menus open on, set once the surface is made. The
 * surface also sets the scope its menus find their services in (userContext), the source their
 * clicks are tracked under and the gates of its optional items; each is off until it does.
 */
public abstract class StoryMenuHost implements StoryHostRef {
    private static final Provider DISABLED = new Provider() {
        @Override
        public Object get() {
            return Boolean.FALSE;
        }
    };

    public FeedProps2 host;
    public ScopeSnapshot userContext;
    /** Whether the menu offers the private reply items. */
    public Provider feedMenuEnabled = DISABLED;
    /** Whether the menu offers the negative feedback (hide) items. */
    public Provider hideMenuEnabled = DISABLED;
    public String trackingSource;
    /** The tag the menu's events are logged under. */
    public String sourceTag;
    /** Whether the menu offers its debug item; and where that item reports to, null for mailing the debug info. */
    public boolean debugEnabled;
    public String debugReportTarget;
    public final NegativeFeedbackActionChecker negativeFeedbackActionChecker = new NegativeFeedbackActionChecker();

    /** Whether this helper's overflow menu applies to the story the props carry. */
    public abstract boolean matchesProps(FeedProps storyProps);

    /** The position of item among the menu's items; -1 when it is not in the menu. */
    public static int getItemIndex(Menu menu, MenuItem item) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /** Logs that the menu of the story the props carry shows an item, at its position. */
    public void logItemShown(FeedProps props, int index, String menuString, boolean highlighted) {
        if (this.userContext == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent("story_menu_item_shown");
        Object unit = props == null ? null : props.unit;
        event.putString("story_id", unit instanceof GraphQLStory ? ((GraphQLStory) unit).getId() : null);
        event.putInt("position", index);
        event.putString("item", menuString);
        event.putString("tracking_source", this.trackingSource);
        event.putString("highlighted", String.valueOf(highlighted));
        AnalyticsLogger.getInstance(this.userContext.scopeAwareInjector).logEvent(event);
    }

    /** Logs that an item of the story's menu was tapped, at its position. */
    public void logItemClicked(FeedProps props, int index, String menuString) {
        if (this.userContext == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent("story_menu_item_clicked");
        Object unit = props == null ? null : props.unit;
        event.putString("story_id", unit instanceof GraphQLStory ? ((GraphQLStory) unit).getId() : null);
        event.putInt("position", index);
        event.putString("item", menuString);
        event.putString("tracking_source", this.trackingSource);
        AnalyticsLogger.getInstance(this.userContext.scopeAwareInjector).logEvent(event);
    }

    /** Gives the item of the unit's menu its icon. */
    public void applyItemIcon(MenuItem item, int iconRes, FeedUnit unit) {
        item.setIcon(iconRes);
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public String getSourceTag() {
        return this.sourceTag;
    }

    public String getDebugReportTarget() {
        return this.debugReportTarget;
    }

    /** A story may be saved when it carries a save state. */
    public boolean isSaveAllowed(GraphQLStory story) {
        return story != null && story.getSaveInfo() != null;
    }

    /** Adds the items this surface gives every story menu, ahead of the story's own; a surface with none adds nothing. */
    public void addBaseItems(Menu menu, FeedProps props, Context context) {
    }

    /** Gives the item of the story's menu its icon, as applyItemIcon does. */
    public void setItemStyle(MenuItem item, int iconRes, FeedUnit unit) {
        applyItemIcon(item, iconRes, unit);
    }

    /** The story belongs to an album, which the menu offers to follow or unfollow. */
    public boolean hasAlbumFollow(GraphQLStory story) {
        return story.getAlbum() != null;
    }

    /**
     * The items a surface adds to the menus of its stories beside the common ones: for pinned
     * stories, for reportable ones, to pin a story, its chevron (negative feedback) items, its
     * tracking item and its footer. A surface that has none adds none; the has... checks tell
     * whether it has the item for a story.
     */
    public void addPrimaryItems(Menu menu, GraphQLStory story, View view) {
    }

    public void addSecondaryItems(Menu menu, GraphQLStory story, View view) {
    }

    public void addPinItem(Context context, Menu menu, StoryAttachmentHolder holder) {
    }

    public void addChevronItems(Menu menu, StoryAttachmentHolder holder, View view, String storyTitle, GraphQLActor storyActor) {
    }

    public void addTrackingItem(Menu menu, StoryAttachmentHolder holder, Context context) {
    }

    public void addFooter(GraphQLStory story) {
    }

    /** The items added so far form the menu's first group; the ones added later follow it. */
    public void finishItems() {
    }

    public boolean hasFooter(GraphQLStory story) {
        return false;
    }

    public boolean hasReportItem(GraphQLStory story) {
        return false;
    }

    public boolean hasMoreItem(GraphQLStory story) {
        return false;
    }

    public boolean hasSubscribeItem(GraphQLStory story) {
        return false;
    }

    public boolean hasCopyLinkItem(GraphQLStory story) {
        return false;
    }

    public boolean hasUnfollowItem(GraphQLStory story) {
        return false;
    }

    /** Tags the view of a menu item with the name it is logged under. */
    public void bindMenuItem(StoryAttachmentHolder holder, View itemView, String tag, boolean highlighted) {
        if (itemView != null) {
            itemView.setTag(tag);
        }
    }

    /** The text the story's title shows; null when it has none. */
    public static String getStoryTitle(GraphQLStory story) {
        return story.getTitle() == null ? null : story.getTitle().getText();
    }

    /** The story's first actor; null when it has none. */
    public static GraphQLActor getStoryActor(GraphQLStory story) {
        return story.AIo().isEmpty() ? null : story.AIo().get(0);
    }

    /** The view the item shows in, when it has one of its own. */
    public static View getItemView(Menu menu, MenuItem item) {
        return item.getActionView();
    }

    /** Logs that the story's menu was shown, with the number of its items. */
    public static void logMenuShown(Menu menu, GraphQLStory story) {
        Logger2.d("StoryMenuHost", "menu of " + (story == null ? null : story.getId()) + " shown with " + menu.size() + " items");
    }
}
