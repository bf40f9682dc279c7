/*
 * Drives a share picker dialog for a story. show() builds the dialog and a LithoView whose
 * component is rendered from this controller's fields, then starts inbox, groups and rank fetches
 * whose callbacks, such as ThreadPickerResultListener, feed item lists back through refreshRows.
 * Each source (0 threads, 1 groups, 2 recents, 3 contacts in setRows) keeps a list of items and an
 * index-aligned list of rendered rows. setRows stores these lists, and filterAndSetRows drops
 * entries whose user or thread id an earlier list already claimed. Fields reach the screen only
 * when updateComponent runs, and ThreadPickerDismissListener tears the state down on close.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ViewFlipper;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ThreadPickerController {
    public final Context context;
    /**
     * Scope handed to most ServiceLocator.get calls in this controller and to the dismiss
     * listener's event lookup.
     */
    public ScopedProvider injectorHolder;
    public final APAProviderShape0S0000000 providerFactory;

    /**
     * Created anew by each show and set to null by the dismiss listener.
     */
    public OrientationAwareDialog dialog;

    /**
     * Mode passed to show. Its source name decides whether refreshRows puts the actor first, which
     * rank limit show requests and which source the row builder is made with.
     */
    public Integer sourceType;

    /**
     * The story being shared. Its story field is cast to GraphQLStory wherever it is read, so it
     * must hold one.
     */
    public StoryAttachmentHolder feedStory;
    /**
     * Item for the story's actor, built by refreshRows and reused once set. While it stays null,
     * each refreshRows tries again.
     */
    public PollOption3 actorItem;

    /**
     * Per-source item lists. Each is index-aligned with the row list of the same source below,
     * which filterAndSetRows relies on when it keeps item i together with row i.
     */
    public ImmutableList<PollOption3> threadItems;
    public ImmutableList<PollOption3> groupItems;
    public ImmutableList<PollOption3> contactItems;
    public ImmutableList<PollOption3> recentItems;

    public ImmutableList<ThreadRow> threadRows;
    public ImmutableList<ThreadRow> groupRows;
    public ImmutableList<ThreadRow> contactRows;
    public ImmutableList<ThreadRow> recentRows;

    /**
     * Search text. While it is non-empty, ThreadPickerResultListener updates rows but does not
     * re-render.
     */
    public String query = "";
    /**
     * Message body that sendDraft sends. show replaces it only when given non-null editText.
     */
    public String draftText = "";

    public LithoView lithoView;
    public ViewFlipper viewFlipper;
    public ComponentContext componentRoot;
    public ThreadRowBuilder threadRowBuilder;
    public ThreadViewComposerController animator;
    public AnimationHelper animationHelper;
    /**
     * Pending fetches started by show. The dismiss listener cancels each one and sets it to null.
     */
    public ListenableFuture inboxFuture;
    public ListenableFuture groupsFuture;
    public ListenableFuture rankFuture;

    /**
     * String keys already claimed by an earlier list during dedup: user ids, the other user's id
     * for one-to-one threads, or thread ids. It is cleared at the start of every refreshRows.
     */
    public Set seenKeys;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ThreadSendHelper sendHelper;
    public ThreadPrefetcher prefetcher;
    public SubscriptionHub subscriptionHub;
    public SubscriptionHandle subscription;

    public ThreadPickerCallbacks callbacks;

    public final DialogInterface.OnKeyListener keyListener = new ThreadPickerKeyListener(this);
    public ThreadPickerErrorListener errorListener;

    public ThreadPickerLoadListener loadListener;

    public ThreadPickerDataListener dataListener;

    /**
     * Both flags are copied into the render params on each updateComponent. show sets visible to
     * true, and the groups result listener can set it back to false.
     */
    public boolean visible;
    public boolean loading;

    public final LoadingCallback loadingCallback = new ThreadPickerLoadingCallback(this);

    public ThreadPickerLogger logger;

    /**
     * Restarted at the top of each show with a monotonic clock reading.
     */
    private final TimeTracker timeTracker;

    /**
     * Builds a new component from the current fields on every call. If the view holds no tree yet,
     * a tree is created with incremental mount and reconciliation off and then attached. Otherwise
     * the existing tree just gets the new root. lithoView and componentRoot must already be set,
     * as show does before its first call.
     */
    public static void updateComponent(ThreadPickerController controller) {
        ComponentTree tree = controller.lithoView.A01;
        if (tree == null) {
            ComponentTree.Builder treeBuilder = ComponentTree.create(controller.componentRoot, controller.buildRenderParams());
            treeBuilder.incrementalMount = false;
            LithoView lithoView = controller.lithoView;
            treeBuilder.reconcileEnabled = false;
            lithoView.setComponentTree(treeBuilder.build());
            return;
        }
        tree.setRoot(controller.buildRenderParams());
    }

    /**
     * Schedules the draft for the given key. Unless ShareableIdResolver.isCohost holds for the
     * story, the share URL is appended after a blank line, and the whole message is trimmed. For
     * example, an empty draft with URL u sends just u. The DraftClock reading is passed to the
     * scheduler in milliseconds, and the returned handle is then tracked.
     */
    public static void sendDraft(ThreadPickerController controller, ThreadKey key) {
        DraftSender sender = (DraftSender) ServiceLocator.get(5, 10491, controller.injectorHolder);
        long draftTime = ((DraftClock) ServiceLocator.get(7, 10219, controller.injectorHolder)).now();
        GraphQLStory story = (GraphQLStory) controller.feedStory.story;
        Integer episodeNumber = MediaItemType.ZERO;
        String message = controller.draftText;
        if (!ShareableIdResolver.isCohost(story)) {
            String shareUrl = StoryUtil.buildShareUrl(controller.feedStory);
            message = StringConcat.concat(message, "\n\n", shareUrl);
        }
        ScheduledSend scheduledSend = (ScheduledSend) sender.scheduler.schedule(new SendDraftTask(sender, key, story, episodeNumber, message.trim()), draftTime, TimeUnit.MILLISECONDS);
        DraftSender.trackSend(sender, key, MediaItemType.ONE, scheduledSend);
    }

    /**
     * Stores the items for a source together with either the given rows or, when rows is null,
     * rows freshly built from those items. Source values outside 0 to 3 are ignored, and a null
     * Integer throws when the switch unboxes it.
     */
    public static void setRows(ThreadPickerController controller, ImmutableList<PollOption3> items, ImmutableList<ThreadRow> rows, Integer sourceType) {
        switch (sourceType) {
            case 0:
                controller.threadItems = items;
                controller.threadRows = rows != null ? rows : controller.getThreadRowBuilder().buildRows(controller.threadItems, (DraftSender) ServiceLocator.get(5, 10491, controller.injectorHolder), controller.getCallbacks(), false, true, false);
                return;
            case 1:
                controller.groupItems = items;
                controller.groupRows = rows != null ? rows : controller.getThreadRowBuilder().buildRows(controller.groupItems, (DraftSender) ServiceLocator.get(5, 10491, controller.injectorHolder), controller.getCallbacks(), false, true, false);
                return;
            case 2:
                controller.recentItems = items;
                controller.recentRows = rows != null ? rows : controller.getThreadRowBuilder().buildRows(controller.recentItems, (DraftSender) ServiceLocator.get(5, 10491, controller.injectorHolder), controller.getCallbacks(), false, true, false);
                return;
            case 3:
                controller.contactItems = items;
                controller.contactRows = rows != null ? rows : controller.getThreadRowBuilder().buildRows(controller.contactItems, (DraftSender) ServiceLocator.get(5, 10491, controller.injectorHolder), controller.getCallbacks(), false, true, false);
                return;
            default:
                return;
        }
    }

    /**
     * Replaces one source's items with rawInboxItems, possibly putting the story actor first. It
     * then rebuilds that source's rows and re-runs dedup across the lists.
     */
    public static void refreshRows(ThreadPickerController controller, ImmutableList<PollOption3> rawInboxItems, Integer sourceType) {
        // An actor item is made only from an actor with both a username and a display name, and
        // its user takes the username as id.
        if (controller.actorItem == null) {
            PollOption3 _actorItem = null;
            if (_actorItem == null) {
                GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) controller.feedStory.story);
                if (actor != null) {
                    String actorId = actor.getUsername();
                    if (actorId != null) {
                        String actorName = actor.getDisplayName();
                        if (actorName != null) {
                            UserBuilder userBuilder = new UserBuilder();
                            userBuilder.type = 0;
                            userBuilder.id = actorId;
                            userBuilder.name = new Name(actorName);
                            User user2 = userBuilder.build();
                            _actorItem = new PollOption3(user2);
                        }
                    }
                }
            }
            controller.actorItem = _actorItem;
        }
        com.google.common.collect.ImmutableList.Builder<PollOption3> inboxItems = ImmutableList.builder();
        // The raw items pass through unchanged when there is no actor user, or when the actor's id
        // equals the id string the locator returns.
        if (controller.actorItem == null || controller.actorItem.user == null || ((String) ServiceLocator.get(6, 17111, controller.injectorHolder)).equals(controller.actorItem.user.id)) {
            Iterator it = rawInboxItems.iterator();
            while (it.hasNext()) {
                inboxItems.add((PollOption3) it.next());
            }
        } else if (StringUtil.areEqual(ReshareSourceNames.getSourceName(controller.sourceType), ReshareSourceNames.getSourceName(MediaItemType.ZERO))) {
            inboxItems.add(controller.actorItem);
            User actorUser = controller.actorItem.user;
            Iterator it = rawInboxItems.iterator();
            while (it.hasNext()) {
                PollOption3 item = (PollOption3) it.next();
                boolean itemIsDuplicate = false;
                if (item.type == MediaItemType.ONE) {
                    if (item.user != null && actorUser != null) {
                        itemIsDuplicate = StringUtil.areEqual(item.user.id, actorUser.id);
                    }
                } else if (item.type == MediaItemType.ZERO) {
                    ThreadSummary summary = item.summary;
                    if (summary != null && summary.threadKey != null && summary.participants != null && summary.threadKey.isOneToOne() && actorUser.id != null) {
                        // The actor already appears as the other participant of a one-to-one thread
                        Iterator participants = summary.participants.iterator();
                        while (participants.hasNext()) {
                            ThreadParticipant participant = (ThreadParticipant) participants.next();
                            if (participant.getUserId() != null && participant.getUserId().equals(actorUser.id)) {
                                itemIsDuplicate = true;
                                break;
                            }
                        }
                    }
                }
                if (!itemIsDuplicate) {
                    inboxItems.add(item);
                }
            }
        } else {
            // Other modes keep the raw list in its original order.
            inboxItems.addAll(rawInboxItems);
        }
        // Rows are passed as null, so they are rebuilt from the new items and the old row objects
        // are discarded.
        setRows(controller, inboxItems.build(), null, sourceType);
        // Dedup starts from an empty key set and runs threads, then groups, then recents. An entry
        // already claimed by an earlier list is therefore removed from a later one. Threads and
        // groups are scanned in full, recents only in their first 10, and contacts are never
        // filtered.
        synchronized (controller) {
            if (controller.seenKeys != null) {
                controller.seenKeys.clear();
            }
            if (ListUtils.isNotEmpty(controller.threadItems)) {
                if (ListUtils.isNotEmpty(controller.threadRows)) {
                    controller.filterAndSetRows(controller.threadItems, controller.threadRows, MediaItemType.ZERO, controller.threadItems.size());
                }
            }
            if (ListUtils.isNotEmpty(controller.groupItems)) {
                if (ListUtils.isNotEmpty(controller.groupRows)) {
                    controller.filterAndSetRows(controller.groupItems, controller.groupRows, MediaItemType.ONE, controller.groupItems.size());
                }
            }
            if (ListUtils.isNotEmpty(controller.recentItems) && ListUtils.isNotEmpty(controller.recentRows)) {
                controller.filterAndSetRows(controller.recentItems, controller.recentRows, MediaItemType.TWO, 10);
            }
        }
    }

    /**
     * Builds one fresh row for a thread item (type 0) or a user item (type 1) and appends it.
     * Other types add nothing, and a missing summary or user throws from checkNotNull.
     */
    private void addRow(Builder<ThreadRow> rows, PollOption3 item) {
        ThreadRowBuilder builder = getThreadRowBuilder();
        DraftSender sender = (DraftSender) ServiceLocator.get(5, 10491, this.injectorHolder);
        ThreadPickerCallbacks callbacks = getCallbacks();
        ThreadRow row = null;
        switch (item.type) {
            case 0:
                ThreadSummary summary = item.summary;
                Preconditions.checkNotNull(summary);
                row = ThreadRowBuilder.buildThreadRow(builder, summary, sender, callbacks, true, false);
                break;
            case 1:
                User user = item.user;
                Preconditions.checkNotNull(user);
                row = ThreadRowBuilder.buildUserRow(builder, user, sender, callbacks, true, false);
                break;
        }
        if (row != null) {
            rows.add(row);
        }
    }

    /**
     * Keeps items and their rows in order. Among the first dedupLimit entries it drops any whose
     * key is already in seenKeys and records each new key. Entries past dedupLimit are copied
     * without filtering. Nothing changes when the list is shorter than dedupLimit, for example
     * recents with 8 items and a limit of 10.
     */
    private void filterAndSetRows(ImmutableList<PollOption3> rawItems, ImmutableList<ThreadRow> rowItems, Integer sourceType, int dedupLimit) {
        if (dedupLimit <= rawItems.size()) {
            Builder<PollOption3> itemsBuilder = ImmutableList.builder();
            Builder<ThreadRow> rowsBuilder = ImmutableList.builder();
            for (int i = 0; i < dedupLimit; i++) {
                PollOption3 item = rawItems.get(i);
                // Items of type TWO get no key and are always kept.
                if (item.type != MediaItemType.TWO) {
                    String dedupKey = null;
                    if (item.type == MediaItemType.ONE) {
                        User user = item.user;
                        Preconditions.checkNotNull(user);
                        dedupKey = user.id;
                    } else if (item.type == MediaItemType.ZERO && item.summary != null) {
                        Preconditions.checkNotNull(item.summary);
                        // A one-to-one thread is keyed on the other user's id, so it collides with
                        // a user item for the same person. Other threads are keyed on their thread
                        // id.
                        dedupKey = String.valueOf(item.summary.threadKey.isOneToOne() ? item.summary.threadKey.otherUserFbid : item.summary.threadKey.threadFbid);
                    }
                    // shouldAdd is true when the key was seen before, and such entries are
                    // skipped. A ZERO item without a summary gets a null key, so only the first
                    // such item survives.
                    boolean shouldAdd = this.seenKeys != null && this.seenKeys.contains(dedupKey);
                    if (!shouldAdd) {
                        if ((item.type == MediaItemType.ONE || item.type == MediaItemType.ZERO) && this.seenKeys != null) {
                            this.seenKeys.add(dedupKey);
                        }
                    } else {
                        continue;
                    }
                }
                itemsBuilder.add(item);
                rowsBuilder.add(rowItems.get(i));
            }
            // The tail rows are taken from rowItems by the same indexes, so both lists must be the
            // same length.
            if (dedupLimit < rawItems.size()) {
                itemsBuilder.addAll(rawItems.subList(dedupLimit, rawItems.size()));
                rowsBuilder.addAll(rowItems.subList(dedupLimit, rowItems.size()));
            }
            // Stored with non-null rows, so setRows rebuilds nothing.
            setRows(this, itemsBuilder.build(), rowsBuilder.build(), sourceType);
        }
    }

    /**
     * Rebuilds the row of every item that refers to key. That is a thread item whose thread key
     * equals key, or, when key is one-to-one, a user item whose id equals the key's other user id.
     * All other rows are kept as they are. The new row list is stored for the source only if
     * something matched, and the item list is left untouched. Returns whether any item matched.
     */
    public static boolean removeMatchingRows(ThreadPickerController controller, ThreadKey key, ImmutableList<PollOption3> items, ImmutableList<ThreadRow> rows, Integer sourceType) {
        boolean matchFound = false;
        Builder<ThreadRow> newRows = new Builder<>();
        for (int i = 0; i < items.size(); i++) {
            PollOption3 item = items.get(i);
            boolean match = false;
            switch (item.type) {
                case 0:
                    ThreadSummary summary = item.summary;
                    Preconditions.checkNotNull(summary);
                    match = key.equals(summary.threadKey);
                    break;
                case 1:
                    if (key.isOneToOne()) {
                        Object valueOf = String.valueOf(key.otherUserFbid);
                        User user = item.user;
                        Preconditions.checkNotNull(user);
                        match = valueOf.equals(user.id);
                        break;
                    }
                    break;
            }
            if (match) {
                controller.addRow(newRows, item);
                matchFound = true;
            } else {
                newRows.add(rows.get(i));
            }
        }
        if (matchFound) {
            switch (sourceType) {
                case 0:
                    controller.threadRows = newRows.build();
                    break;
                case 1:
                    controller.groupRows = newRows.build();
                    break;
                case 2:
                    controller.recentRows = newRows.build();
                    break;
                case 3:
                    controller.contactRows = newRows.build();
                    break;
            }
        }
        return matchFound;
    }

    /**
     * Created on demand and shared by every row built until the dismiss listener sets it to null.
     */
    private ThreadPickerCallbacks getCallbacks() {
        if (this.callbacks == null) {
            this.callbacks = new ThreadPickerCallbackImpl(this);
        }
        return this.callbacks;
    }

    /**
     * Takes a snapshot of the controller's fields for one render. The name shown is the actor
     * item's user name, else the story actor's display name, else null.
     */
    private Component buildRenderParams() {
        String displayName;
        if (this.actorItem == null || this.actorItem.user == null) {
            GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedStory.story);
            if (actor != null) {
                displayName = actor.getDisplayName();
                if (displayName == null) {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            displayName = this.actorItem.user.getName();
        }
        ComponentContext context = this.componentRoot;
        ThreadPickerRenderParams params = new ThreadPickerRenderParams();
        Component component = context.A04;
        if (component != null) {
            ((Component) params).A08 = component.A06;
        }
        params.feedStory = this.feedStory;
        params.visible = this.visible;
        params.threadRows = this.threadRows;
        params.groupRows = this.groupRows;
        params.recentRows = this.recentRows;
        params.contactRows = this.contactRows;
        params.query = this.query;
        params.draftText = this.draftText;
        params.loading = this.loading;
        params.name = displayName;
        // Each listener is created once, bound to this controller, and reused across renders.
        if (this.dataListener == null) {
            this.dataListener = new ThreadPickerDataListener(this);
        }
        params.dataListener = this.dataListener;
        if (this.loadListener == null) {
            this.loadListener = new ThreadPickerLoadListener(this);
        }
        params.loadListener = this.loadListener;
        if (this.errorListener == null) {
            this.errorListener = new ThreadPickerErrorListener(this);
        }
        params.errorListener = this.errorListener;
        return params;
    }

    /**
     * Opens the picker in a fixed order. It starts timing, stores the story, creates a logger if
     * none exists, builds the dialog and LithoView, renders and shows them, then starts three
     * fetches whose callbacks fill the lists.
     */
    public final void show(StoryAttachmentHolder feedStory, Integer mode, String editText) {
        TimeTracker tracker = this.timeTracker;
        synchronized (tracker) {
            tracker.startTime = ((MonotonicClock) ServiceLocator.get(1, 10, tracker.injector)).now();
            TimeTracker.onStarted(tracker);
        }
        this.feedStory = feedStory;
        if (this.logger == null) {
            String feedbackId;
            // The logger id is the hash code of the feedback id, or 0 when the story has no
            // feedback or no id. A logger is kept until the dismiss listener clears it.
            int storyNumericId = 0;
            GraphQLFeedback feedback = ((GraphQLStory) feedStory.story).getFeedback();
            if (!(feedback == null || (feedbackId = feedback.getId()) == null)) {
                storyNumericId = feedbackId.hashCode();
            }
            this.logger = new ThreadPickerLogger(this.providerFactory, storyNumericId);
        }
        this.visible = true;
        this.sourceType = mode;
        // A null editText keeps the draft text left from before.
        if (editText != null) {
            this.draftText = editText;
        }
        ThreadPickerProviderListener providerListener = new ThreadPickerProviderListener(this);
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(14, 26250, this.injectorHolder);
        Context context = this.context;
        this.animator = provider.createComposerController(context, providerListener, this.loadingCallback);
        this.dialog = new OrientationAwareDialog(context, true);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setDimAmount(0.7f);
        this.dialog.setOnDismissListener(new ThreadPickerDismissListener(this));
        this.dialog.setAnimation(DialogAnimation.DEFAULT);
        this.dialog.setOnKeyListener(this.keyListener);
        this.dialog.setContentView(2132214023);
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setSoftInputMode(48);
        }
        this.viewFlipper = (ViewFlipper) this.dialog.findViewById(2131297145);
        // Both the view and the component context must exist before updateComponent, which reads
        // them.
        this.lithoView = new LithoView(this.context);
        this.componentRoot = new ComponentContext(this.context);
        updateComponent(this);
        // The LithoView is placed at index 0 of the flipper. The dismiss listener treats any other
        // displayed child as the composer being open.
        this.viewFlipper.addView(this.lithoView, 0);
        ((EventDispatcher) ServiceLocator.get(15, 25708, this.injectorHolder)).post(new ThreadPickerShowEvent());
        this.dialog.show();
        if (this.logger != null) {
            this.logger.funnelLogger.startFunnel(AnalyticsEvent5.THREAD_PICKER, this.logger.instanceId);
            ThreadPickerLogger.logEvent(this.logger, "show", null);
        }
        if (this.animationHelper == null) {
            this.animationHelper = new AnimationHelper((APAProviderShape0S0000000) ServiceLocator.get(12, 26832, this.injectorHolder), this.context);
        }
        AnimationHelper animationHelper = this.animationHelper;
        float density = animationHelper.dialog.getResources().getDisplayMetrics().density;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(615);
        ((GraphQLQuery2) query).putArgument("folder_tag", ImmutableList.of("INBOX"));
        query.putIntArgument(10, 100);
        // The density converts 40 dp to pixels for the query, so density 2 gives 80.
        query.putIntArgument((int) (density * 40.0f), 47);
        GraphQLRequest request = GraphQLRequest.of(query);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        this.inboxFuture = ((GraphServiceClient) ServiceLocator.get(0, 27315, animationHelper.injector)).execute(request);
        if (inboxFuture!=null) {
            // The prefetcher is created once, before the inbox callback is attached.
            if (prefetcher==null) {
                prefetcher = new ThreadPrefetcher((APAProviderShape0S0000000)ServiceLocator.get(13, 26382, injectorHolder), context);
            }
            FutureCallbacks.addCallback(inboxFuture, new ThreadPickerFutureCallback(this), (Executor)ServiceLocator.get(3, 33968, injectorHolder));
        }
        this.groupsFuture = ((GroupsFetcher) ServiceLocator.get(1, 10218, this.injectorHolder)).fetch("GROUPS", 3, 40, true);
        if (this.groupsFuture != null) {
            FutureCallbacks.addCallback(this.groupsFuture, new ThreadPickerResultListener(this), (Executor) ServiceLocator.get(3, 33968, this.injectorHolder));
        }
        ShareDependencies dataLoader = (ShareDependencies) ServiceLocator.get(2, 10225, this.injectorHolder);
        int rankLimit;
        // The rank limit depends on the mode. In the TWO mode it comes from config; when not
        // connected, a second config value is used if isWifi holds, otherwise 750. In the ZERO
        // mode a third config value is used, and in any other mode 750.
        if (StringUtil.areEqual(ReshareSourceNames.getSourceName(this.sourceType), ReshareSourceNames.getSourceName(MediaItemType.TWO))) {
            ConnectivityChecker checker = (ConnectivityChecker) ServiceLocator.get(11, 17807, this.injectorHolder);
            rankLimit = (int) ((ExperimentConfig3) checker.config).getLong(568206994769882L);
            int wifiRankLimit = (int) ((ExperimentConfig3) checker.config).getLong(568206994835419L);
            if (!checker.isConnected()) {
                rankLimit = checker.isWifi() ? wifiRankLimit : 750;
            }
        } else {
            rankLimit = StringUtil.areEqual(ReshareSourceNames.getSourceName(this.sourceType), ReshareSourceNames.getSourceName(MediaItemType.ZERO)) ? (int) ((ExperimentConfig3) ((ConnectivityChecker) ServiceLocator.get(11, 17807, this.injectorHolder)).config).getLong(568206994900956L) : 750;
        }
        this.rankFuture = dataLoader.fetchRank(rankLimit);
        // The rank callback runs on a different executor from the inbox and groups callbacks.
        FutureCallbacks.addCallback(this.rankFuture, new ThreadPickerRankCallback(this), (Executor) ServiceLocator.get(4, 33943, this.injectorHolder));
    }

    /**
     * Built once with the source name of the sourceType current at that moment. Because the
     * dismiss listener sets it to null, the first build after the next show picks up that show's
     * mode.
     */
    private ThreadRowBuilder getThreadRowBuilder() {
        if (threadRowBuilder == null) {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(8, 27184, injectorHolder);
            new ThreadPickerHelper();
            threadRowBuilder = new ThreadRowBuilder(provider, context, ReshareSourceNames.getSourceName(sourceType));
        }
        return threadRowBuilder;
    }

    /**
     * seenKeys is created only here. The dismiss listener clears it but never replaces it.
     */
    public ThreadPickerController(InjectorContext injectorContext, Context context) {
        this.injectorHolder = new ScopedProvider(16, injectorContext);
        this.timeTracker = TimeTracker.forScope(injectorContext);
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 1372);
        this.context = context;
        this.seenKeys = new HashSet();
    }
}
