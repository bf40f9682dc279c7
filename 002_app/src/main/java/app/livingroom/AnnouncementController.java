package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;
import java.util.Timer;

/**
 * Presents a live video's comments and announcements: the comment list, the pinned comment and
 * the nullstate, bound to the comment queue currently shown.
 */
public class AnnouncementController extends ViewBindingController implements LiveViewListener, LivingRoomFeedbackListener {
    public final InjectorContext injector;
    /** The services of the screen the comments are shown on; scope is the same registry. */
    public final ScopeSnapshot registry;
    public final ScopeSnapshot scope;
    public APAProviderShape0S0000000 listControllerProvider;
    public APAProviderShape0S0000000 pinningControllerProvider;
    public QuickPerfLoggerProvider perfLoggerProvider;
    public LivingRoomNullstateController nullstateController;

    public FacecastInteractionController owner;
    public View.OnTouchListener touchListener;
    /** Whether touches on the comments go on to touchListener. */
    public boolean interceptTouches;
    public ViewBindingController dataBinder;
    public ViewerControls viewerControls;
    public ViewerControls presenter;
    public PinningController pinningController;
    public CommentListView commentList;
    public CommentPanelView commentPanel;
    public PinnedCommentView pinnedView;
    /** Subscribers registered on the event bus while a story is bound. */
    public Object pinnedItemListener;
    public Object livingRoomListener;
    public Object livingRoomStateListener;
    public Object livingRoomUpdateListener;
    public Object commentListener;

    public LiveCommentContext currentContext;
    public LiveCommentContext commentContext;
    /** The video whose comment queue is shown, and which of its queues (a queue type). */
    public LiveCommentContext queueSource;
    public Integer queueType;
    public EventsListItem currentItem;
    public EventsListItem eventsListItem;
    public GraphQLStory story;
    public String storyId;
    /** VALUE_0 when no media is bound, VALUE_1 for live media, VALUE_2 for media on demand. */
    public Integer mediaType = IntConstants.VALUE_0;
    public Timer reloadTimer;
    public float alpha;
    /** How far the comment list is moved down, in pixels, while the drawer is shown. */
    public int listOffset;
    public boolean isEnded;
    public boolean isLoading;
    public boolean isPlaying;
    public boolean isDrawerOpen;
    public boolean isPortrait = true;
    public boolean syncSideBySide;

    public AnnouncementController(InjectorContext injector) {
        // The viewer's comments have no broadcast composer to host them.
        super(null);
        this.injector = injector;
        this.registry = new ScopeSnapshot(22, injector);
        this.scope = this.registry;
        this.dataBinder = (ViewBindingController) ServiceLocator.get(17, 9663, this.registry);
    }

    public AnnouncementController(InjectorContext injector, APAProviderShape0S0000000 listControllerProvider, QuickPerfLoggerProvider perfLoggerProvider, LivingRoomNullstateController nullstateController, APAProviderShape0S0000000 pinningControllerProvider) {
        this(injector);
        this.listControllerProvider = listControllerProvider;
        this.perfLoggerProvider = perfLoggerProvider;
        this.nullstateController = nullstateController;
        this.pinningControllerProvider = pinningControllerProvider;
    }

    /** Binds the comment list again to the current item and context, when both are there. */
    public static void refreshInputs(AnnouncementController controller) {
        if (controller.commentList != null && controller.currentItem != null) {
            controller.commentList.bindState(controller.currentItem, controller.currentContext);
        }
    }

    public static void refresh(AnnouncementController controller) {
        refreshInputs(controller);
    }

    /** The list position of the current item: its offset in the drawer, 0 when nothing is bound. */
    public static int getCommentOffset(AnnouncementController controller) {
        return controller.currentItem == null ? 0 : controller.currentItem.drawerOffset;
    }

    /** The drawer offset of a new item: the list offset once the viewer's info is ready, else 0. */
    public static int computeListOffset(AnnouncementController controller, LivingRoomViewerInfo viewerInfo) {
        return viewerInfo != null && viewerInfo.isReady() ? controller.listOffset : 0;
    }

    public static void setLoading(AnnouncementController controller, boolean loading) {
        controller.isLoading = loading;
    }

    public static void setPlaying(AnnouncementController controller, boolean playing) {
        controller.isPlaying = playing;
    }

    public static void addComment(AnnouncementController controller, CommentItem comment) {
        if (controller.commentList != null) {
            controller.commentList.addComment(comment);
        }
    }

    public static void addEvents(AnnouncementController controller, List events) {
        for (Object event : events) {
            if (controller.commentList != null) {
                controller.commentList.addComment((LiveEvent) event);
            }
        }
    }

    /** Has the interaction layer that owns these announcements take its snapshot now. */
    public final void prepareSnapshot() {
        if (this.owner != null) {
            this.owner.prepareSnapshot();
        }
    }

    /** A feed item that came due goes into the comment list. */
    @Override
    public final void addItem(OrderedItem item) {
        if (this.commentList != null) {
            this.commentList.addComment(item);
        }
    }

    @Override
    public final void addItems(List items) {
        addEvents(this, items);
    }

    /** A replay's section header shows in the list like its items. */
    @Override
    public final void addHeader(ReplaySectionHeader header) {
        addItem(header);
    }

    @Override
    public final void clearItems() {
        if (this.commentList != null) {
            this.commentList.clearComments();
        }
    }

    @Override
    public final void reset() {
        clearItems();
    }

    @Override
    public final boolean isBlocked(CommentItem comment) {
        return comment.isHidden;
    }

    /** Another video plays: the list is bound again to the current item. */
    @Override
    public final void onVideoChanged() {
        refreshInputs(this);
    }

    @Override
    public final void onFeedbackLoading() {
        setLoading(this, true);
    }

    @Override
    public final void onFeedbackLoaded(String storyId, GraphQLFeedback graphQLFeedback) {
        setLoading(this, false);
        refreshInputs(this);
    }

    @Override
    public final void onFeedbackUpdated(String storyId, GraphQLFeedback graphQLFeedback) {
        refreshInputs(this);
    }
}
