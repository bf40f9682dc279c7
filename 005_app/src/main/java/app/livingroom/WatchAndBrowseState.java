package app.livingroom;

import android.view.View;

/** A watch-and-more session that browses a page beside its video, with the browser it opened. */
public abstract class WatchAndBrowseState implements WatchAndMoreSession {
    public WatchAndBrowseSession browserSession;
    /** What the page's install button does, and where its clicks are logged. */
    public View.OnClickListener clickListener;
    public WatchAndMoreEventLogger eventLogger;
    public LogContext logContext;
    /** Holds the config reader the install call to action is read from. */
    public ScopedInstanceHolder configHolder;
    /** Whether the page's header shows only its top edge over the video. */
    public boolean headerPeeking;
    /** Whether the page's header has been moved off the screen. */
    public boolean headerOffscreen;
    /** Where the browser's page loads and fallbacks are logged. */
    public PollStickerNuxController analyticsLogger;
    /** The attachment of the story the session plays, or -1 for the story's own attachment. */
    public int attachmentIndex = -1;
    /** The host of the browser opened beside the video, while it is open. */
    public PlayerHost playerHost;
    public WatchAndBrowseView browserView;
    /** Read from config on each page error: whether an intent url's fallback page is opened. */
    public boolean fallbackRedirectEnabled;
    /** Read from config on each page error: whether the header shows an error message. */
    public boolean errorMessageEnabled;
    public boolean activityLaunched;
    public boolean firstPageLoaded;
    /** The BrowserExtension of the page opened beside the video. */
    public Object browserExtension;
    /** The height of the page's header, in pixels; 0 until it is laid out. */
    public int headerHeight;
    /** Whether the header stays as it is while the page moves. */
    public boolean headerLocked;
    /** Whether the page covers the screen rather than sitting under the video. */
    public boolean expandedState;

    /** The url of the page the story's link opens: its action link's url, else its attachment's. */
    public String getUrlString(FeedProps props, int position) {
        com.facebook.graphql.model.GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getStoryAttachment(FeedItemUtils.getStory(props));
        com.facebook.graphql.model.GraphQLStoryActionLink link = ActionLinkUtil.getActionLink(attachment);
        if (link != null && link.getUrl() != null) {
            return link.getUrl();
        }
        return attachment == null ? null : attachment.getUrl();
    }
}
