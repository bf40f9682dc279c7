/*
 * Plays back comments for a replayed video: loaded items arrive through the CommentLoadListener
 * callbacks, are buffered, and are released to the bound LiveViewListener as the time passed to
 * setAlpha advances. onItemSelected resets state, points every loader and paginated fetcher at the
 * chosen video and marks the presenter active; pause clears it, and while inactive the load
 * callbacks and setAlpha do nothing. setAlpha also pins queued pinned comments when due, requests
 * the next batch as playback nears commentOffset and starts page fetches by elapsed time. The view
 * and feedback listener are weakly held, so each use checks for null.
 */
package app.livingroom;

import android.text.TextUtils;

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
import java.util.concurrent.TimeUnit;

public final class LiveCommentsPresenter implements ViewerControls, CommentLoadListener {
  /**
   * Stores how many times the live indicator event was shown; onItemSelected loads it and setAlpha
   * increments and saves it, stopping at 3.
   */
  public static final PrefKey2 LIVE_INDICATOR_EVENT_KEY =
      CacheRoot.ROOT.extend("live_indicator_info_event_key");

  private final ConnectionState2 threadChecker;
  public final AnnouncementBuilder announcementBuilder;
  private final FeatureGate5 featureFlags;
  public final FbSharedPreferences prefs;

  private boolean active;
  private boolean attached;

  public String videoId;
  public String lastTitle;

  public int indicatorCount;
  public boolean indicatorShown;
  public boolean announcementSent;
  public int batchSize;
  private int windowSize;

  /**
   * Items from non-replace loads wait here until setAlpha releases them; its ids set admits each
   * comment id once until cleared.
   */
  public final PendingCommentQueue commentBuffer;
  /**
   * Buffer for replace loads, drained straight to the view whenever a load adds something.
   */
  public final PendingCommentQueue replaceBuffer;

  /**
   * Pinned comment models waiting to be pinned, taken from the head by enqueuePinnedComments and
   * setAlpha.
   */
  public final Queue retainedEvents;
  /**
   * Last second seen by setAlpha; the -1 set by onItemSelected makes the next call take the seek
   * path.
   */
  public int lastPlaybackSecond;
  /**
   * Second of the last release from commentBuffer; the next item waits until playback passes
   * windowStart + 2.
   */
  public int windowStart;
  public int queueTimeSeconds;
  /**
   * Second up to which comments have been requested; when playback comes within windowSize of it,
   * setAlpha asks for batchSize more.
   */
  public int commentOffset;
  /**
   * Set once a comment result or non-final failure has advanced commentOffset, so each fetch round
   * advances it only once; setAlpha clears it before fetching again.
   */
  public boolean hasPendingLoad;

  public final List sinks;
  public final List fetchers;
  public PinningController feedListener;

  /**
   * Held weakly so the presenter does not keep the view alive; hide drops both references.
   */
  private volatile WeakReference callbackRef;
  public volatile WeakReference eventListenerRef;

  private LiveCommentsPresenter(InjectorLike lp, ReplayCommentLoader replayLoader,
      PageDataLoader pageLoader) {
    this.threadChecker = ConnectionState2.create(lp);
    this.announcementBuilder = new AnnouncementBuilder(lp);
    this.featureFlags = FeatureGate5.create(lp);
    this.prefs = PrefsProvider.create(lp);
    this.commentBuffer = new PendingCommentQueue();
    this.replaceBuffer = new PendingCommentQueue();
    this.retainedEvents = new LinkedList();
    this.announcementSent = false;
    // batchSize and windowSize follow the translation feature flag; resume recomputes them.
    updateWindowSizes();
    sinks = Collections.synchronizedList(new ArrayList());
    sinks.add(replayLoader);
    fetchers = Collections.synchronizedList(new ArrayList());
    fetchers.add(pageLoader);
  }

  public static final LiveCommentsPresenter create(InjectorLike lp) {
    return new LiveCommentsPresenter(lp, new ReplayCommentLoader((InjectorContext) lp),
        new PageDataLoader((InjectorContext) lp, ClockProvider.get(), ExecutorProvider.get(lp)));
  }

  @Override
  public void show() {
  }

  @Override
  public void hide() {
    this.callbackRef = null;
    this.eventListenerRef = null;
  }

  @Override
  public List getItems() {
    return new ArrayList();
  }

  @Override
  public boolean isPlaying() {
    return this.attached;
  }

  private LiveViewListener getListener() {
    if (this.callbackRef == null) {
      return null;
    }
    return (LiveViewListener) this.callbackRef.get();
  }

  /**
   * A header goes before a comment that has text and whose videoId differs from lastTitle.
   * Updating lastTitle means comments from videos A, A, B get headers only before the first A and
   * before B.
   */
  private void addHeaderIfTitleIsDifferent(OrderedItem event, List items) {
    if (event instanceof CommentItem) {
      CommentItem title = (CommentItem) event;
      ReplaySectionHeader header = null;
      if (title.videoId != null && title.text != null && !TextUtils.equals(
          title.videoId, this.lastTitle)) {
        this.lastTitle = title.videoId;
        header = new ReplaySectionHeader(title.videoId, title.text);
      }
      if (header != null) {
        items.add(header);
      }
    }
  }

  @Override
  public void setData(LiveCommentContext itemWithPinnedComment) {
    Object replayItemProperty;
    LiveViewListener listener = getListener();
    if (listener != null) {
      if (itemWithPinnedComment.replayItem != null) {
        replayItemProperty = itemWithPinnedComment.replayItem.node;
      } else {
        replayItemProperty = null;
      }
      if (replayItemProperty != null) {
        String objectId = itemWithPinnedComment.replayItem.id;
        String title = GSTModelShape1S0000000.A3Q(replayItemProperty,
            -415025862, 447559301);
        ReplaySectionHeader header = null;
        if (objectId != null && title != null && !TextUtils.equals(objectId, this.lastTitle)) {
          this.lastTitle = objectId;
          header = new ReplaySectionHeader(objectId, title);
        }
        if (header != null) {
          listener.addHeader(header);
        }
      }
    }
  }

  @Override
  public void setText(String text) {
  }

  @Override
  public void onItemsLoaded(LiveEventType sourceType, List events, boolean replace) {
    if (!this.active) {
      return;
    }
    LiveViewListener listener = getListener();
    if (listener != null) {
      // Replace loads are shown at once: the whole replace buffer is copied, cleared and sent with
      // headers inserted; if the load added nothing, nothing is sent.
      if (replace) {
        boolean appendedItems = dispatchBuffered(events, listener, this.replaceBuffer);
        if (appendedItems) {
          PendingCommentQueue bufferCopy = this.replaceBuffer;
          List formattedEvents = new ArrayList(bufferCopy.items);
          // Only items are cleared; ids stay, so a comment already sent is not sent again by a
          // later replace load until resetState or a seek clears the ids.
          bufferCopy.items.clear();
          List modifiedEvents = new LinkedList();
          Iterator it = formattedEvents.iterator();
          while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof CommentItem) {
              addHeaderIfTitleIsDifferent((CommentItem) item, modifiedEvents);
            }
            modifiedEvents.add(item);
          }
          listener.addItems(modifiedEvents);
          return;
        }
        return;
      }
      // Non-replace loads only fill commentBuffer; setAlpha releases them over time.
      dispatchBuffered(events, listener, this.commentBuffer);
      // commentOffset moves by batchSize once per round whatever the number of comments returned,
      // e.g. from 60 to 120 with the default batch size.
      if (sourceType == LiveEventType.LIVE_COMMENT_EVENT && !this.hasPendingLoad) {
        this.hasPendingLoad = true;
        this.commentOffset += this.batchSize;
      }
    }
  }

  @Override
  public void onLoadFailed(LiveEventType sourceType, Throwable error, boolean isFinal) {
    if (!this.active) {
      return;
    }
    LiveViewListener listener = getListener();
    if (listener == null) {
      return;
    }
    if (isFinal) {
      return;
    }
    if (sourceType == LiveEventType.LIVE_COMMENT_EVENT && !this.hasPendingLoad) {
      this.hasPendingLoad = true;
      this.commentOffset += this.batchSize;
    }
  }

  /**
   * Drops comments the listener blocks and comments whose id the buffer already holds; other item
   * types are always appended. Returns true only when the buffer grew, so an empty list or one
   * made only of duplicates or blocked comments returns false.
   */
  private static boolean dispatchBuffered(
      List events, LiveViewListener listener, PendingCommentQueue bufferPair) {
    if (!ListUtils.isEmpty(events)) {
      int size = bufferPair.items.size();
      Iterator it = events.iterator();
      while (it.hasNext()) {
        Object e = it.next();
        if (e instanceof CommentItem) {
          CommentItem commentItem = (CommentItem) e;
          if (!listener.isBlocked(commentItem)) {
            java.util.Set list = bufferPair.ids;
            String str = commentItem.commentId;
            if (!list.contains(str)) {
              bufferPair.ids.add(str);
              bufferPair.items.add(commentItem);
            }
          }
          continue;
        }
        bufferPair.items.add(e);
      }
      if (bufferPair.items.size() != size) {
        return true;
      }
      return false;
    }
    return false;
  }

  // Queues the pinned comments oldest first; with pinLatest, pins the last one already due.
  public final void enqueuePinnedComments(
      ImmutableList pinnedComments, boolean pinLatest, int currentSecond) {
    if (this.active) {
      if (this.retainedEvents != null) {
        // Adding the reversed list puts the last element of pinnedComments at the queue head.
        Iterator it = pinnedComments.reverse().iterator();
        while (it.hasNext()) {
          GSTModelShape1S0000000 pinned = (GSTModelShape1S0000000) it.next();
          this.retainedEvents.add(pinned);
        }
      }
      if (pinLatest) {
        GSTModelShape1S0000000 latest = null;
        while (true) {
          Queue queue = this.retainedEvents;
          // The loop stops at the first entry with no A8h(146) value or whose A0G time is at or
          // after currentSecond. Each earlier entry is removed and only the last one removed is
          // pinned: times 5, 8 and 12 with currentSecond 10 remove 5 and 8, pin 8 and leave 12.
          if (queue == null || queue.isEmpty()
              || ((GSTModelShape1S0000000) this.retainedEvents.peek()).A8h(146) == null
              || GSTModelShape1S0000000.A0G(
              (PrivacyOptionSource) ((GSTModelShape1S0000000) this.retainedEvents.peek()).A8h(146))
              >= currentSecond) {
            break;
          }
          latest = (GSTModelShape1S0000000) this.retainedEvents.remove();
        }
        if (latest != null) {
          PinningController manager = this.feedListener;
          if (manager != null) {
            manager.setPinnedCommentData(latest);
          }
        }
        // setAlpha later drops queued entries older than this second.
        this.queueTimeSeconds = currentSecond;
      }
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
  }

  @Override
  public void setAlpha(float alpha) {
    // alpha is treated as the playback position in seconds.
    if (!this.active) {
      return;
    }
    this.threadChecker.checkThread();
    int second = this.lastPlaybackSecond;
    // The first call after onItemSelected, or a jump of more than 2 seconds, counts as a seek:
    // buffers, pinned queue and header tracking are cleared, loaders refetch from the new second
    // and the view is reset. Going from 30 to 31.5 is normal playback; going from 30 to 45 is a
    // seek.
    if (second == -1 || Math.abs(alpha - second) > 2.0f) {
      int roundedTimeSeconds = (int) alpha;
      this.commentOffset = roundedTimeSeconds;
      // Starting windowStart two seconds back lets the first buffered item go out as soon as
      // playback passes the seek second.
      this.windowStart = roundedTimeSeconds - 2;
      this.queueTimeSeconds = this.windowStart;
      this.lastPlaybackSecond = roundedTimeSeconds;
      PendingCommentQueue bufferPair = this.commentBuffer;
      bufferPair.items.clear();
      bufferPair.ids.clear();
      PendingCommentQueue bufferPair2 = this.replaceBuffer;
      bufferPair2.items.clear();
      bufferPair2.ids.clear();
      this.lastTitle = null;
      Queue queue = this.retainedEvents;
      if (queue != null) {
        queue.clear();
      }
      PinningController manager = this.feedListener;
      if (manager != null) {
        manager.setPinnedCommentData(null);
      }
      for (CommentLoader sink : (List<CommentLoader>) this.sinks) {
        sink.cancelFetches();
        sink.fetchBefore(roundedTimeSeconds);
      }
      for (PaginatedFetcher fetcher : (List<PaginatedFetcher>) this.fetchers) {
        if (fetcher.pendingFuture != null) {
          fetcher.pendingFuture.cancel(false);
          fetcher.pendingFuture = null;
        }
      }
      LiveViewListener listener = getListener();
      if (listener != null) {
        listener.reset();
      }
    }
    int second2 = (int) alpha;
    this.lastPlaybackSecond = second2;
    // At most one buffered item is released per call. The head must belong to the current video,
    // unless it is not a comment, and its sort order must be below the current second + 2: at
    // second 40 an item ordered 41 is sent and one ordered 42 waits.
    if (alpha > this.windowStart + 2 && !this.commentBuffer.items.isEmpty()) {
      LiveViewListener listener2 = getListener();
      if (listener2 != null) {
        PendingCommentQueue bufferPair3 = this.commentBuffer;
        Object obj = bufferPair3.items.isEmpty()
            ? null
            : bufferPair3.items.get(0);
        if (obj != null) {
          if (!(obj instanceof CommentItem)
              || TextUtils.equals(((CommentItem) obj).videoId, this.videoId)) {
            if (((OrderedItem) obj).getSortOrder() < second2 + 2) {
              PendingCommentQueue bufferPair4 = this.commentBuffer;
              if (!bufferPair4.items.isEmpty()) {
                bufferPair4.items.remove(0);
              }
              List commentsToDispatch = new LinkedList();
              addHeaderIfTitleIsDifferent((OrderedItem) obj, commentsToDispatch);
              commentsToDispatch.add(obj);
              int i = this.indicatorCount;
              // indicatorShown is not cleared by resetState or pause, so one presenter adds the
              // indicator event at most once, and the stored count caps it at 3 overall.
              if (i < 3 && !this.indicatorShown && ((OrderedItem) obj).isSticky()) {
                this.indicatorShown = true;
                this.indicatorCount = i + 1;
                PrefsEditor editor = this.prefs.edit();
                editor.putInt(LIVE_INDICATOR_EVENT_KEY, this.indicatorCount);
                editor.commit();
                commentsToDispatch.add(new LiveInfoEvent(MediaItemType.DEFAULT));
              }
              // announcementSent is never reset in this class, so one presenter sends at most one
              // built announcement.
              if (!this.announcementSent && (obj instanceof CommentItem)) {
                AnnouncementEventModel announcement =
                    this.announcementBuilder.build((CommentItem) obj);
                if (announcement != null) {
                  this.announcementSent = true;
                  commentsToDispatch.add(announcement);
                }
              }
              listener2.addItems(commentsToDispatch);
              // Releasing at second 40 makes the next item wait until playback passes 42.
              this.windowStart = second2;
            }
          }
        }
      }
    }
    // Entries older than queueTimeSeconds are dropped. Then the head is pinned only if it is at or
    // after queueTimeSeconds and within 2 seconds of now, and only one entry is pinned per call.
    if (this.retainedEvents != null && alpha > this.queueTimeSeconds + 2) {
      while (!this.retainedEvents.isEmpty()
          && ((GSTModelShape1S0000000) this.retainedEvents.peek()).A8h(146) != null
          && GSTModelShape1S0000000.A0G(
          (PrivacyOptionSource) ((GSTModelShape1S0000000) this.retainedEvents.peek()).A8h(146))
          < this.queueTimeSeconds) {
        this.retainedEvents.remove();
      }
      Queue queue2 = this.retainedEvents;
      if (queue2 != null && !queue2.isEmpty()) {
        Object e = this.retainedEvents.peek();
        if (((GSTModelShape1S0000000) e).A8h(146) != null) {
          int peekTime = GSTModelShape1S0000000.A0G(
              (PrivacyOptionSource) ((GSTModelShape1S0000000) e).A8h(146));
          if (peekTime >= this.queueTimeSeconds && peekTime < second2 + 2) {
            this.retainedEvents.remove();
            PinningController manager2 = this.feedListener;
            if (manager2 != null) {
              manager2.setPinnedCommentData((GSTModelShape1S0000000) e);
            }
            // Moving queueTimeSeconds to now means the next pin needs playback beyond now + 2, and
            // entries still queued with earlier times are dropped on that call.
            this.queueTimeSeconds = second2;
          }
        }
      }
    }
    // Prefetching starts once playback is within windowSize of commentOffset, e.g. offset 120 and
    // window 15 trigger after second 105. Any loader still fetching makes the method return, which
    // also skips the page step below.
    if (alpha > this.commentOffset - this.windowSize) {
      for (CommentLoader sink2 : (List<CommentLoader>) this.sinks) {
        if (sink2.isFetching()) {
          return;
        }
      }
      this.hasPendingLoad = false;
      for (CommentLoader sink3 : (List<CommentLoader>) this.sinks) {
        sink3.fetchAfter(this.commentOffset, this.batchSize);
      }
    }
    // An unfinished page future on any fetcher ends the call, so page fetches never overlap.
    for (PaginatedFetcher fetcherEntry : (List<PaginatedFetcher>) this.fetchers) {
      if (fetcherEntry.pendingFuture != null && !fetcherEntry.pendingFuture.isDone()) {
        return;
      }
    }
    for (PaginatedFetcher fetcher4 : (List<PaginatedFetcher>) this.fetchers) {
      if (!TextUtils.isEmpty(fetcher4.endCursor) && !TextUtils.isEmpty(fetcher4.cursor)) {
        // Paging follows wall-clock seconds since the fetcher's startTime, not playback time. A
        // page is requested only when that time exceeds nextOffset, which then moves up to it, and
        // only when both cursors set by onItemSelected are non-empty.
        long timeSinceStart = TimeUnit.MILLISECONDS.toSeconds(
            fetcher4.clock.now() - fetcher4.startTime);
        fetcher4.pageSize = timeSinceStart;
        if (timeSinceStart > fetcher4.nextOffset) {
          fetcher4.nextOffset = timeSinceStart;
          fetcher4.pendingFuture = fetcher4.
              fetchPage(fetcher4.endCursor, fetcher4.cursor, timeSinceStart, (int) alpha);
          FutureCallbacks.addCallback(fetcher4.pendingFuture, fetcher4.resultListener,
              fetcher4.executor);
        }
      }
    }
  }

  @Override
  public void bindWithOptions(
      LiveCommentContext args,
      boolean viewHidden,
      LiveViewListener videoView,
      LivingRoomFeedbackListener feedbackListener) {
    this.threadChecker.checkThread();
    // isPlaying reports this flag, and items reach a view only after the weak references below are
    // set.
    this.attached = true;
    this.callbackRef = new WeakReference(videoView);
    this.eventListenerRef = new WeakReference(feedbackListener);
  }

  @Override
  public void onItemSelected(LiveCommentContext videoInfo) {
    // Without both parts the call returns before any state changes.
    if (videoInfo.livingRoomInfo == null || videoInfo.replayItem == null) {
      return;
    }
    this.threadChecker.checkThread();
    // resetState runs before the id check, so a null id leaves the buffers cleared while active
    // stays as it was.
    resetState();
    String sourceId = videoInfo.livingRoomInfo.getId();
    if (sourceId == null) {
      return;
    }
    this.videoId = videoInfo.replayItem.id;
    // -1 makes the next setAlpha take its seek path, which issues the first fetch.
    this.lastPlaybackSecond = -1;
    this.indicatorCount = this.prefs.B42(LIVE_INDICATOR_EVENT_KEY, 0);
    LiveViewListener listener = getListener();
    if (listener != null) {
      listener.onVideoChanged();
    }
    // Each loader reports to this presenter; the replay loader also receives the source id and
    // video id as its cursors.
    for (CommentLoader commentLoader4 : (List<CommentLoader>) this.sinks) {
      commentLoader4.listener = this;
      if (commentLoader4 instanceof ReplayCommentLoader) {
        ReplayCommentLoader replayLoader = (ReplayCommentLoader) commentLoader4;
        replayLoader.endCursor = sourceId;
        replayLoader.startCursor = this.videoId;
        replayLoader.listener = this;
      }
    }
    for (PaginatedFetcher fetcher5 : (List<PaginatedFetcher>) this.fetchers) {
      String str = this.videoId;
      LiveViewListener listener2 = getListener();
      fetcher5.endCursor = sourceId;
      fetcher5.cursor = str;
      fetcher5.resultSink = listener2;
    }
    LivingRoomFeedbackListener listener3 = null;
    if (this.eventListenerRef != null) {
      listener3 = (LivingRoomFeedbackListener) this.eventListenerRef.get();
    }
    if (listener3 != null) {
      listener3.
          onFeedbackLoaded(this.videoId, videoInfo.getFeedback());
    }
    // active is set last, so load callbacks that arrive during setup are ignored.
    this.active = true;
  }

  @Override
  public void pause() {
    // Callbacks and setAlpha are ignored after this until onItemSelected runs again; the weak
    // references stay until hide.
    this.threadChecker.checkThread();
    resetState();
    this.active = false;
    this.attached = false;
  }

  @Override
  public void resume() {
    // With translation enabled, the buffered comments go to announcementBuilder.dispatch before
    // window sizes are recomputed.
    if (this.featureFlags.isLiveCommentTranslationEnabled()) {
      List commentList = new LinkedList();
      Iterator it = this.commentBuffer.items.iterator();
      while (it.hasNext()) {
        Object pending = it.next();
        if (pending instanceof CommentItem) {
          commentList.add((CommentItem) pending);
        }
      }
      this.announcementBuilder.dispatch(
          commentList, null);
    }
    updateWindowSizes();
  }

  private void updateWindowSizes() {
    // With translation on, batches are 20 with a 10-second prefetch margin; otherwise 60 with 15.
    if (this.featureFlags.isLiveCommentTranslationEnabled()) {
      this.batchSize = 20;
      this.windowSize = 20 / 2;
      return;
    }
    this.batchSize = 60;
    this.windowSize = 15;
  }

  private void resetState() {
    // Clears both buffers with their ids, cancels loader fetches and page futures, and tells the
    // feedback listener loading has restarted; commentOffset, retainedEvents and lastTitle are
    // left untouched.
    this.threadChecker.checkThread();
    PendingCommentQueue bufferPair = this.commentBuffer;
    bufferPair.items.clear();
    bufferPair.ids.clear();
    PendingCommentQueue bufferPair2 = this.replaceBuffer;
    bufferPair2.items.clear();
    bufferPair2.ids.clear();
    for (CommentLoader sink : (List<CommentLoader>) this.sinks) {
      sink.cancelFetches();
    }
    for (PaginatedFetcher fetcher : (List<PaginatedFetcher>) this.fetchers) {
      if (fetcher.pendingFuture != null) {
        fetcher.pendingFuture.cancel(false);
        fetcher.pendingFuture = null;
      }
    }
    LivingRoomFeedbackListener listener = null;
    if (this.eventListenerRef != null) {
      listener = (LivingRoomFeedbackListener) this.eventListenerRef.get();
    }
    if (listener != null) {
      listener.onFeedbackLoading();
    }
  }
}
