/*
 * Drives a feed that follows playback. onItemSelected wires the comment and announcement loaders
 * to this controller and sets started. After that, setAlpha receives the playback position in
 * seconds and does four things: it resets everything on a jump of more than 2 seconds, releases at
 * most one pending item per call to the weakly held view callback, pins queued models whose
 * A4U(153) value comes due, and requests the next window as the position nears lastSeekSec.
 * Results come back through onItemsLoaded: forward loads are merged and flushed at once, while
 * others wait in pendingFeed. pause clears the buffers and stops processing until the next
 * onItemSelected.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Loads live events segment by segment as playback position advances and hands
 * them to the bound view callback.
 */
public final class LiveEventFeedController implements ViewerControls, CommentLoadListener {
    /**
     * Preference key for the number of live indicators shown. onItemSelected reads it back with
     * B42, defaulting to 0, and setAlpha commits the incremented count, so the cap of 3 holds
     * across controllers that share these preferences.
     */
    public static final PrefKey2 LIVE_INDICATOR_KEY =
            CacheRoot.ROOT.extend("live_indicator_info_event_key");
    /**
     * Holds items from loads reported with forward false. setAlpha takes them from the head one at
     * a time, so the buffer must stay ordered; mergeFeed re-sorts it after every change.
     */
    public final CommentBuffer pendingFeed;
    /**
     * Staging buffer for loads reported with forward true. onItemsLoaded flushes its items to the
     * callback right after merging but leaves its ids set filled, so a comment already flushed is
     * still skipped by later forward loads until clearFeeds or a seek empties the ids.
     */
    public final CommentBuffer sortedFeed;
    public final AnnouncementBuilder announcementBuilder;
    /**
     * Loaders that fetch by playback window. Every reset, cancel and fetch loop walks this list in
     * insertion order, and onItemSelected points each loader back at this controller.
     */
    public final List<CommentLoader> listeners;
    private final FacecastPrefs facecastPrefs;
    private String videoId;
    public volatile WeakReference statusRef;
    /**
     * Last playback second seen by setAlpha. The value -1, set by onItemSelected, sends the next
     * setAlpha call down the seek path whatever the position is.
     */
    public int lastPosition;
    private boolean active;
    /**
     * Second at which the last pending item was released. The next item goes out only once the
     * position exceeds this by more than 2, so releases are spaced more than 2 seconds apart.
     */
    public int lastTriggerSec;
    private volatile WeakReference callbackRef;
    private boolean started;
    /**
     * End of the window already requested. A seek sets it to the new position, and the first
     * comment load or failure with forward false in each fetch round moves it on by bufferSpan.
     */
    public int lastSeekSec;
    private final MainThreadExecutor2 threadChecker;
    public final FbSharedPreferences prefs;
    /**
     * Models waiting to be pinned, in insertion order. enqueue appends to it, and setAlpha drops
     * or pins from the head.
     */
    public final Queue queue;
    /**
     * Lower bound for pinning from queue; after a pin in setAlpha it also holds the second of that
     * pin.
     */
    public int lastQueueSec;
    public PinningController playerListener;
    private final AdBreakFeatures adBreakFeatures;
    /**
     * How many seconds before lastSeekSec the next fetch starts. updateBufferConfig sets it
     * together with bufferSpan.
     */
    private int fetchLead;
    /**
     * Set when the first indicator is shown and not cleared anywhere in this class, so one
     * controller shows at most one indicator.
     */
    public boolean indicatorShown;
    public int indicatorCount;
    /**
     * Set once an announcement banner has been built and sent. Until then, every released comment
     * is offered to announcementBuilder.build.
     */
    public boolean liveEventShown;
    /**
     * Makes lastSeekSec advance only once per fetch round. setAlpha clears it before calling
     * fetchAfter, and the first comment result or failure with forward false sets it again.
     */
    public boolean commentCounted;
    public int bufferSpan;

    /**
     * Returns null when nothing is bound, after hide, or once the weakly referenced callback has
     * been collected. Every caller checks for null.
     */
    private LiveViewListener getCallback() {
        return this.callbackRef == null ? null : (LiveViewListener)this.callbackRef.get();
    }

    /**
     * updateBufferConfig reads facecastPrefs, so it has to run after that field is assigned. The
     * comment fetcher is added before the announcement fetcher, and every later loop visits them
     * in that order.
     */
    private LiveEventFeedController(InjectorContext injector, CommentFetcher commentFetcher,
                                    AnnouncementFetcher2 announcementFetcher) {
        this.threadChecker = MainThreadExecutor2.getInstance(injector);
        LiveCommentTracer.getInstance(injector);
        this.announcementBuilder = new AnnouncementBuilder(injector);
        this.facecastPrefs = FacecastPrefs.create(injector);
        this.prefs = PrefsProvider.getInstance(injector);
        this.adBreakFeatures = AdBreakFeatures.create(injector);
        this.pendingFeed = new CommentBuffer();
        this.sortedFeed = new CommentBuffer();
        this.queue = new LinkedList();
        this.liveEventShown = false;
        this.updateBufferConfig();
        this.listeners = Collections.synchronizedList(new ArrayList());
        this.listeners.add(commentFetcher);
        this.listeners.add(announcementFetcher);
    }

    public static final LiveEventFeedController create(InjectorContext injector) {
        CommentFetcher commentFetcher = new CommentFetcher(injector);
        AnnouncementFetcher2 announcementFetcher = new AnnouncementFetcher2(injector);
        return new LiveEventFeedController(injector, commentFetcher, announcementFetcher);
    }

    /**
     * With translation on, the controller requests 20-second windows and starts fetching 10
     * seconds early; with it off, it uses 60-second windows and starts 15 seconds early. resume
     * calls this again, so a changed preference takes effect.
     */
    private void updateBufferConfig() {
        if (this.facecastPrefs.isLiveCommentTranslationEnabled()) {
            this.bufferSpan = 20;
            this.fetchLead = 10;
        } else {
            this.bufferSpan = 60;
            this.fetchLead = 15;
        }
    }

    /**
     * Empties both buffers and their id sets, cancels every loader's fetches, and tells the status
     * listener, if it is still reachable, that feedback is loading. The queue, the pin and the
     * timing fields are left to callers.
     */
    private void clearFeeds() {
        this.threadChecker.assertOnThread();
        this.pendingFeed.items.clear();
        this.pendingFeed.ids.clear();
        this.sortedFeed.items.clear();
        this.sortedFeed.ids.clear();

        for (CommentLoader listener : this.listeners) {
            listener.cancelFetches();
        }

        LivingRoomFeedbackListener feedbackListener = null;
        if (this.statusRef != null) feedbackListener = (LivingRoomFeedbackListener)this.statusRef.get();

        if (feedbackListener != null) {
            feedbackListener.onFeedbackLoading();
        }
    }

    /**
     * Merges incomingItems into buffer and returns true only when something was added, in which
     * case the buffer is re-sorted with its comparator. Comments are dropped if the callback
     * blocks them, and deduplicated by commentId through buffer.ids; other item kinds are appended
     * without a duplicate check. Example: a buffer of 2 receives comments a, b, a with a already
     * held, so only b is added, the size becomes 3, and the buffer is sorted and true returned. An
     * empty list returns false.
     */
    private boolean mergeFeed(List<OrderedItem> incomingItems, LiveViewListener callback, CommentBuffer buffer) {
        if (!ListUtils.isEmpty(incomingItems)) {
            int size = buffer.items.size();
            for (OrderedItem item : incomingItems) {
                if (item instanceof CommentItem) {
                    CommentItem commentItem = (CommentItem)item;
                    if (!callback.isBlocked(commentItem)) {
                        GraphQLComment comment = ((CommentItem)item).comment;
                        if (comment != null && CommentAttachmentUtil.hasAttachment(comment)) {
                            // When this config value is true, comments with an attachment are
                            // skipped before dedup, so their ids are never recorded in buffer.ids.
                            if (this.adBreakFeatures.config.getBoolean(284567355527183L)) {
                                continue;
                            }
                        }

                        String id = commentItem.commentId;
                        if (!buffer.ids.contains(id)) {
                            buffer.ids.add(id);
                            buffer.items.add(commentItem);
                        }
                    }
                } else {
                    buffer.items.add(item);
                }
            }

            // The size comparison catches additions from either branch, and sorting only then
            // leaves an unchanged buffer alone.
            if (buffer.items.size() != size) {
                Collections.sort(buffer.items, buffer.comparator);
                return true;
            }
        }

        return false;
    }

    /**
     * Acts only after onItemSelected and appends the models in reverse list order. With keyComment
     * set, it discards every head whose A4U(153) is below thirdComment, pins the last one
     * discarded, and makes thirdComment the new lastQueueSec. Example: heads 5, 8 and 12 with
     * thirdComment 10 remove 5 and 8, pin 8, and leave 12 at the head. Without keyComment, nothing
     * is pinned and lastQueueSec stays as it was.
     */
    public final void enqueue(ImmutableList willComment, boolean keyComment, int thirdComment) {
        if (this.started) {
            if (this.queue != null) {
                for (Object item : (ImmutableList) willComment.reverse()) {
                    this.queue.add((GSTModelShape1S0000000) item);
                }
            }

            if (keyComment) {
                GSTModelShape1S0000000 lastComment = null;
                while (this.queue != null &&
                        !this.queue.isEmpty() && ((GSTModelShape1S0000000)this.queue.peek()).A4U(153) < thirdComment) {
                    lastComment = (GSTModelShape1S0000000)this.queue.remove();
                }

                // If no head was below thirdComment, the current pin is left unchanged.
                if (lastComment != null && this.playerListener != null) {
                    this.playerListener.setPinnedCommentData(lastComment);
                }
                this.lastQueueSec = thirdComment;
            }
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final List getItems() {
        // Returns a new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final boolean isPlaying() {
        // True from bindWithOptions until pause.
        return this.active;
    }

    /**
     * After this call started is false, so setAlpha, enqueue and both load callbacks do nothing
     * until onItemSelected runs again. The bound callback references are kept.
     */
    @Override
    public final void pause() {
        this.threadChecker.assertOnThread();
        this.clearFeeds();
        this.videoId = null;
        this.started = false;
        this.active = false;
    }

    @Override
    public final void resume() {
        // With translation on, every comment still waiting in pendingFeed is handed to
        // announcementBuilder.dispatch; other item kinds are skipped and pendingFeed itself is not
        // changed. The window sizes are then refreshed.
        if (this.facecastPrefs.isLiveCommentTranslationEnabled()) {
            List<CommentItem> translatedItems = new LinkedList();
            Iterator iterator = this.pendingFeed.items.iterator();
            while (iterator.hasNext()) {
                OrderedItem item = (OrderedItem)iterator.next();
                if (item instanceof CommentItem) {
                    CommentItem commentItem = (CommentItem) item;
                    translatedItems.add(commentItem);
                }
            }

            this.announcementBuilder.dispatch(translatedItems, null);
        }

        this.updateBufferConfig();
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
        // Once the references are dropped, getCallback returns null. Releases and merging of load
        // results stop, but seeks, pinning and fetching in setAlpha carry on while started is set.
        this.callbackRef = null;
        this.statusRef = null;
    }

    @Override
    public final void setText(String text) {
    }

    @Override
    public final void setAlpha(float seconds) {
        // The argument is the playback position in seconds. Nothing happens before onItemSelected.
        if (this.started) {
            this.threadChecker.assertOnThread();
            // A jump of more than 2 seconds from the last seen position, or the first call after
            // onItemSelected, is handled as a seek. Example: moving from 10 to 15 sets lastSeekSec
            // to 15 and both lastTriggerSec and lastQueueSec to 13, empties the buffers, the queue
            // and the pin, and restarts every loader from second 15 with fetchBefore.
            if (this.lastPosition == -1 || Math.abs(seconds - (float) this.lastPosition) > 2.0F) {
                this.lastSeekSec = (int)seconds;
                // Placing lastTriggerSec 2 below the seek point means the release check then only
                // needs the position to be past the seek, for example 15.5 after a seek to 15.
                this.lastTriggerSec = this.lastSeekSec - 2;
                this.lastPosition = (int) seconds;
                this.lastQueueSec = this.lastTriggerSec;
                this.pendingFeed.items.clear();
                this.pendingFeed.ids.clear();
                this.sortedFeed.items.clear();
                this.sortedFeed.ids.clear();
                if (this.queue != null) {
                    this.queue.clear();
                }

                if (this.playerListener != null) {
                    this.playerListener.setPinnedCommentData(null);
                }

                for (CommentLoader listener : this.listeners) {
                    listener.cancelFetches();
                    listener.fetchBefore((int)seconds);
                }

                // The view is cleared too, so it does not keep items from before the seek.
                LiveViewListener callback = this.getCallback();
                if (callback != null) {
                    callback.clearItems();
                }
            }

            // Updated on every call, so the seek check compares consecutive calls rather than the
            // distance from the last seek.
            this.lastPosition = (int)seconds;
            // At most one pending item is released per call. The head goes out only if the last
            // release was more than 2 seconds ago and its sort order is below the position plus 2.
            // Example: with lastTriggerSec 40 and position 43, a head with order 44 is released
            // but one with order 45 is not, and the next release then needs a position above 45.
            if ((float)(this.lastTriggerSec + 2) < seconds && !this.pendingFeed.items.isEmpty()) {
                LiveViewListener callback = this.getCallback();
                if (callback != null) {
                    OrderedItem nextComment = this.pendingFeed.items.isEmpty() ? null : (OrderedItem)this.pendingFeed.items.get(0);
                    if (nextComment != null && nextComment.getSortOrder() < (int)seconds + 2) {
                        if (!this.pendingFeed.items.isEmpty()) {
                            this.pendingFeed.items.remove(0);
                        }

                        LiveInfoEvent liveInfoEvent = null;
                        AnnouncementEventModel bannerEvent = null;
                        // The live indicator goes out with a sticky item, at most once per
                        // controller and only while fewer than 3 have been counted in preferences.
                        // The new count is committed before the event is built.
                        if (this.indicatorCount < 3 && !this.indicatorShown && nextComment.isSticky()) {
                            this.indicatorShown = true;
                            ++this.indicatorCount;
                            PrefsEditor editor = this.prefs.edit();
                            editor.putInt(LIVE_INDICATOR_KEY, this.indicatorCount);
                            editor.commit();
                            liveInfoEvent = new LiveInfoEvent(VisibilityState2.DEFAULT);
                        }

                        // A banner is attempted for each released comment until one build returns
                        // non-null; liveEventShown is set only at that point.
                        if (!this.liveEventShown && nextComment instanceof CommentItem) {
                            bannerEvent = this.announcementBuilder.build((CommentItem)nextComment);
                        }

                        // A plain item is sent on its own. When an indicator or banner was
                        // produced, the item is sent first and the extras follow it in a single
                        // addItems call.
                        if (liveInfoEvent == null && bannerEvent == null) {
                            callback.addItem(nextComment);
                        } else {
                            List aggregateItems = new LinkedList();
                            aggregateItems.add(nextComment);
                            if (liveInfoEvent != null) {
                                aggregateItems.add(liveInfoEvent);
                            }

                            if (bannerEvent != null) {
                                this.liveEventShown = true;
                                aggregateItems.add(bannerEvent);
                            }

                            callback.addItems(aggregateItems);
                        }

                        this.lastTriggerSec = (int)seconds;
                    }
                }
            }

            // Entries below lastQueueSec are dropped. The head is pinned only if its value lies in
            // [lastQueueSec, position + 2). Example: lastQueueSec 30 at tick 33 pins 34 but not
            // 36.
            if (this.queue != null && seconds > (float)(this.lastQueueSec + 2)) {
                while (!this.queue.isEmpty() && ((GSTModelShape1S0000000)this.queue.peek()).A4U(153) < this.lastQueueSec) {
                    this.queue.remove();
                }

                if (this.queue != null && !this.queue.isEmpty()) {
                    GSTModelShape1S0000000 comingThroughComment = (GSTModelShape1S0000000)this.queue.peek();
                    if (this.queue != null) {
                        int thirdComment = comingThroughComment.A4U(153);
                        if (thirdComment >= this.lastQueueSec && thirdComment < (int)seconds + 2) {
                            this.queue.remove();
                            if (this.playerListener != null) {
                                this.playerListener.setPinnedCommentData(comingThroughComment);
                            }
                            // Restarts pin spacing: with lastQueueSec now equal to the position,
                            // the block above runs again only once the position passes it by more
                            // than 2. Example: a pin at 33 allows the next check after 35, at
                            // which point entries below 33 are dropped.
                            this.lastQueueSec = (int)seconds;
                        }
                    }
                }
            }

            // Starts the next window once the position is within fetchLead of lastSeekSec; with
            // lastSeekSec 60 and fetchLead 15, that means any position above 45. If any loader is
            // still fetching, the round waits for a later call; otherwise each loader is asked for
            // bufferSpan seconds starting at lastSeekSec.
            if (seconds > (float)(this.lastSeekSec - this.fetchLead)) {
                boolean isFetching = false;
                for (CommentLoader listener: this.listeners) {
                    if (listener.isFetching()) {
                        isFetching = true;
                        break;
                    }

                }
                if (isFetching) return;

                // Cleared here so that the first comment result or failure of this round moves
                // lastSeekSec forward, while later results in the same round leave it alone.
                this.commentCounted = false;
                for (CommentLoader listener : this.listeners) {
                    listener.fetchAfter(this.lastSeekSec, this.bufferSpan);
                }
            }
        }
    }

    @Override
    public final void setData(LiveCommentContext data) {
    }

    @Override
    public final void bindWithOptions(LiveCommentContext data, boolean passiveMode, LiveViewListener callback, LivingRoomFeedbackListener statusListener) {
        // Both listeners are held only weakly, so the controller does not keep them alive. Binding
        // does not set started; that waits for onItemSelected.
        this.active = true;
        this.threadChecker.assertOnThread();
        this.callbackRef = new WeakReference(callback);
        this.statusRef = new WeakReference(statusListener);
    }

    @Override
    public final void onItemSelected(LiveCommentContext data) {
        // Clearing first means the status listener sees onFeedbackLoading before onFeedbackLoaded
        // below. Setting lastPosition to -1 forces the next setAlpha call into the seek path,
        // which issues the first fetch.
        this.threadChecker.assertOnThread();
        this.clearFeeds();
        this.videoId = data.videoInfo.videoId;
        this.lastPosition = -1;
        this.indicatorCount = this.prefs.B42(LIVE_INDICATOR_KEY, 0);
        LiveViewListener callback = this.getCallback();
        if (callback != null) {
            callback.reset();
        }

        // Points every loader back at this controller and at the new video. The announcement
        // fetcher also gets "STORIES" or "POST", depending on whether the video is a story.
        for (CommentLoader listener : this.listeners) {
            listener.listener = this;
            listener.videoId = this.videoId;
            if (listener instanceof CommentFetcher) {
                ((CommentFetcher)listener).sink = this;
            }

            if (listener instanceof AnnouncementFetcher2) {
                ((AnnouncementFetcher2)listener).videoId2 = data.videoInfo.isStory ? "STORIES" : "POST";
            }
        }

        LivingRoomFeedbackListener feedbackListener = null;
        if (this.statusRef != null) {
            feedbackListener = (LivingRoomFeedbackListener)this.statusRef.get();
        }

        if (feedbackListener != null) {
            feedbackListener.onFeedbackLoaded(this.videoId, data.getFeedback());
        }
        // Set last, so setAlpha, enqueue and load results are ignored until the loaders are wired
        // and the listener has been told.
        this.started = true;
    }

    /**
     * Ignored before onItemSelected and while no callback is bound. Forward loads are merged into
     * sortedFeed and, if anything was added, copied out and sent to the view at once in sorted
     * order. Other loads wait in pendingFeed for setAlpha, and the first comment load of a fetch
     * round advances lastSeekSec by bufferSpan, for example from 60 to 120 with 60-second windows.
     */
    @Override
    public final void onItemsLoaded(LiveEventType eventType, List items, boolean forward) {
        if (this.started) {
            LiveViewListener callback = this.getCallback();
            if (callback != null) {
                if (forward) {
                    if (this.mergeFeed(items, callback, this.sortedFeed)) {
                        List<OrderedItem> sortedList = new ArrayList(this.sortedFeed.items);
                        this.sortedFeed.items.clear();
                        callback.addItems(sortedList);
                    }
                } else {
                    this.mergeFeed(items, callback, this.pendingFeed);
                    if (eventType == LiveEventType.LIVE_COMMENT_EVENT && !this.commentCounted) {
                        this.commentCounted = true;
                        this.lastSeekSec += this.bufferSpan;
                    }
                }

            }
        }
    }

    /**
     * A failed comment load with forward false advances lastSeekSec just as a successful one
     * would, so the next fetch starts after that window. Other failures are ignored.
     */
    @Override
    public final void onLoadFailed(LiveEventType eventType, Throwable error, boolean forward) {
        if (this.started && this.getCallback() != null && !forward && eventType == LiveEventType.LIVE_COMMENT_EVENT && !this.commentCounted) {
            this.commentCounted = true;
            this.lastSeekSec += this.bufferSpan;
        }
    }
}
