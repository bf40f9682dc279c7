/*
 * Keeps the services handed to its constructor in final fields for subclasses, and acts as their
 * UnitLoader. A tapped unit that is a TreeJNI carrying a url string is launched through the
 * IFeedIntentBuilder that feedIntentBuilder supplies, in the anchor view's context; any other unit
 * does nothing. Overflow menus and the menu host of every story both go to storyMenuHelper, and
 * subclasses name the feed through getFeedName.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.intent.feed.IFeedIntentBuilder;

/**
 * The data source of a story surface: it holds what the surface's stories act through, opens a
 * tapped unit at its URL through the feed intent builder, and leaves stories' overflow menus to
 * the surface's story menu helper, where it has one.
 */
public abstract class SurfaceBase implements UnitLoader {
    public final Context context;
    public final AbstractStoryHost environment;
    /**
     * This is a Provider, so get is called only when load has a URL to open, and again on each
     * such tap. Its value is cast to IFeedIntentBuilder.
     */
    public final Provider feedIntentBuilder;
    public final ComposerLauncher composerLauncher;
    public final ActionLinkHandler feedbackController;
    public final ActionLinkHandler adHideController;
    public final ActionLinkHandler feedbackDialogController;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final ActionEventBus actionEventBus;
    public final AnalyticsLogger4 analyticsLogger;
    public final ActionLinkHandler contentCaller;
    public final ActionLinkHandler reportingController;
    public final Toaster menuHelper;
    public final ActionLinkHandler permalinkStoryMenuHelper;
    public final ActionLinkHandler composerCreatorProvider;
    public final ActionLinkHandler sharePostDialogHandler;
    public final LoggerProvider logger;
    /**
     * May be null. loadOverflowMenu then returns null, and getFeedUnit returns null for every
     * story.
     */
    public final FeedMenuHelper storyMenuHelper;
    /** Picks the negative feedback actions the surface's stories offer; none is filtered while null. */
    public FeedFilter actionFilter;

    /**
     * Stores each argument unchanged and checks none, so a null argument becomes a null field.
     */
    public SurfaceBase(Context context, AbstractStoryHost environment, Provider feedIntentBuilder,
            ComposerLauncher composerLauncher, ActionLinkHandler feedbackController, ActionLinkHandler adHideController,
            ActionLinkHandler feedbackDialogController, MainThreadExecutor2 mainThreadExecutor, ActionEventBus actionEventBus,
            AnalyticsLogger4 analyticsLogger, ActionLinkHandler contentCaller, ActionLinkHandler reportingController,
            Toaster menuHelper, ActionLinkHandler permalinkStoryMenuHelper, ActionLinkHandler composerCreatorProvider,
            ActionLinkHandler sharePostDialogHandler, LoggerProvider logger, FeedMenuHelper storyMenuHelper) {
        this.context = context;
        this.environment = environment;
        this.feedIntentBuilder = feedIntentBuilder;
        this.composerLauncher = composerLauncher;
        this.feedbackController = feedbackController;
        this.adHideController = adHideController;
        this.feedbackDialogController = feedbackDialogController;
        this.mainThreadExecutor = mainThreadExecutor;
        this.actionEventBus = actionEventBus;
        this.analyticsLogger = analyticsLogger;
        this.contentCaller = contentCaller;
        this.reportingController = reportingController;
        this.menuHelper = menuHelper;
        this.permalinkStoryMenuHelper = permalinkStoryMenuHelper;
        this.composerCreatorProvider = composerCreatorProvider;
        this.sharePostDialogHandler = sharePostDialogHandler;
        this.logger = logger;
        this.storyMenuHelper = storyMenuHelper;
    }

    /** The name the surface's feed is logged under. */
    public abstract String getFeedName();

    @Override
    public void load(Object unit, View anchor) {
        // Only a TreeJNI unit can yield a URL, read under the hash code of "url". For example, a
        // unit that is not a TreeJNI gives null here.
        String url = unit instanceof TreeJNI ? ((TreeJNI) unit).getStringValue("url".hashCode()) : null;
        // A null URL, whether from a missing field or from a unit that is not a TreeJNI, ends the
        // tap without launching anything.
        if (url != null) {
            ((IFeedIntentBuilder) this.feedIntentBuilder.get()).launch(anchor.getContext(), url);
        }
    }

    @Override
    public Dialog loadOverflowMenu(FeedProps storyProps, View anchor) {
        return this.storyMenuHelper == null ? null : this.storyMenuHelper.loadOverflowMenu(storyProps, anchor);
    }

    @Override
    public StoryMenuHost getFeedUnit(GraphQLStory story) {
        // The story is not inspected: every story gets the same helper, or null when there is
        // none.
        return this.storyMenuHelper;
    }
}
