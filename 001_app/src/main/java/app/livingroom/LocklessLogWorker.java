/*
 * Runs a dedicated thread that takes queued logging calls off a lockless linked queue, puts them
 * back into ordinal order with a priority queue, and replays each one against the marker logger.
 * Producers signal each enqueue through the shared semaphore. Each pass the worker takes one
 * permit and unlinks at most one node. When it spent a permit without getting a node, it hands the
 * permit back so a later pass retries. Held events wait until their ordinal is the next expected
 * one, unless 1000 are waiting. After dispatch, calls that can change whether a marker is on
 * record the new on/off state against their ordinal in the state tracker, and the event object
 * goes back into a bucketed pool for reuse.
 */
package app.livingroom;

import android.util.SparseArray;

import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.common.util.TriState;
import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

/**
 * Worker thread that drains the lockless marker queue and dispatches each queued call
 * in ordinal order.
 */
public final class LocklessLogWorker extends Thread {
    public static final String __redex_internal_original_name = "com.facebook.quicklog.LocklessQuickPerformanceLoggerImpl$WorkerThread";
    /**
     * Queue built around a stub node. This thread moves head forward with plain writes, while tail
     * is an atomic reference that the stub re-insertion below swaps with getAndSet. The size
     * counter tracks how many events are linked in.
     */
    private final LocklessMarkerQueue markerQueue;
    private volatile Throwable workerError;
    /**
     * Holds one permit per signalled enqueue. The loop blocks on it at the top of each pass, and
     * it gets a permit back whenever a pass consumed one without unlinking a node, or ended with
     * due events still held.
     */
    private final Semaphore queueSemaphore;
    /**
     * When its eventLogger is non-null, the current queue length is reported at the start of every
     * pass.
     */
    private final Diagnostics logMonitor;
    /**
     * Receives each dispatched event after its state has been recorded, as long as the pool is
     * initialised and holds at most 100 events.
     */
    private final EventPool eventPool;
    private volatile boolean stopRequested;
    /**
     * Receives nearly every dispatched call. Most cases go through its public methods, and some
     * reach into its marker store and sampler directly under the store's lock.
     */
    public final QuickPerformanceLoggerImpl markerLogger;
    /**
     * Supplies the ordinal counter read once at start-up. After each call that can change
     * isMarkerOn, the per-marker on/off state is written here.
     */
    public final StateTracker stateTracker;
    /**
     * Exposes the event currently being dispatched (set just before the switch, cleared right
     * after it) and is handed to the bulk drop and end calls so they can report each instance they
     * touch.
     */
    public final MarkerDispatchState dispatchState;

    public LocklessLogWorker(
            LocklessMarkerQueue markerQueue,
            EventPool eventPool,
            QuickPerformanceLoggerImpl markerLogger,
            StateTracker stateTracker,
            Semaphore queueSemaphore,
            Diagnostics logMonitor) {
        // The thread name is fixed, so the thread can be found by name in thread dumps and logs.
        super("LocklessQuickPerformanceLogger");
        this.markerQueue = markerQueue;
        this.markerLogger = markerLogger;
        this.stateTracker = stateTracker;
        this.queueSemaphore = queueSemaphore;
        this.logMonitor = logMonitor;
        this.eventPool = eventPool;
        // Built from the same tracker, so state recorded during dispatch (for example by the
        // rename in type 15) and state recorded after dispatch land in one place.
        this.dispatchState = new MarkerDispatchState(stateTracker);
    }

    /**
     * Loops forever, one permit per pass, and returns only when a type 0 event is met. Ordering
     * state (the held events and the next expected ordinal) lives in locals, so it survives
     * exceptions caught inside the loop but is lost once the method returns.
     */
    @Override
    public final void run() {
        // Holds events that arrived ahead of their turn. The due check below reads ordinal from
        // peek(), so the comparator must put the smallest ordinal first; the initial capacity of
        // 10 only sizes the backing array.
        PriorityQueue<QueuedEvent> pendingEvents = new PriorityQueue<>(10, new EventOrderComparator());
        // Takes one ordinal from the tracker and starts by expecting it. For example, a counter of
        // 41 becomes 42, and the worker first waits for an event with ordinal 42 or lower.
        int nextExpectedOrdinal = this.stateTracker.counter+1;
        this.stateTracker.counter = nextExpectedOrdinal;

        while (true) {
            // The try covers one whole pass, so an exception from any dispatched call is logged by
            // the catch and the thread keeps running.
            try {
                if (this.logMonitor.eventLogger != null) {
                    this.logMonitor.eventLogger.log(27787265, "queueSize",
                            this.markerQueue.size.get());
                }

                // Wait until an event has been enqueued
                this.queueSemaphore.acquireUninterruptibly();
                // Dequeue the next event from the lockless queue
                LocklessMarkerQueue markerQueue = this.markerQueue;
                // The oldest linked node. It may be the stub, which carries no event and only
                // marks an empty or nearly empty queue.
                QueuedEvent currentEvent = markerQueue.head;
                QueuedEvent next = currentEvent.next;
                // Leaves this block with currentEvent set to one node that is fully detached from
                // the queue, or null when nothing could be taken on this pass.
                dequeue:
                {
                    QueuedEvent following;
                    // A stub at head is skipped. If nothing follows it, the queue is either empty
                    // or a producer has swapped tail but not yet written its link.
                    if (currentEvent == markerQueue.stub) {
                        if (next == null) {
                            currentEvent = null;
                            // If tail has moved on, a producer has not linked its node yet and
                            // the permit is handed back.
                            if (markerQueue.tail.get() != markerQueue.stub) {
                                this.queueSemaphore.release();
                            }
                            // Nothing is taken. The held backlog is still checked below, so events
                            // held from earlier passes can be dispatched on this pass.
                            break dequeue;
                        }
                        // Head moves past the stub onto the first real event, which then goes
                        // through the same detach rules as a node found at head directly.
                        markerQueue.head = next;
                        following = next.next;
                        currentEvent = next;
                    } else {
                        // following is the node after the candidate. A non-null value proves that
                        // the candidate is not the last linked node.
                        following = next;
                    }
                    // With a successor present, the candidate can be detached at once: head moves
                    // to the successor, and the candidate's link is cleared so a pooled event does
                    // not keep the rest of the chain reachable.
                    if (following != null) {
                        markerQueue.head = following;
                        currentEvent.next = null;
                        markerQueue.size.decrementAndGet();
                    } else if (currentEvent == markerQueue.tail.get()) {
                        // Re-insert the stub so that the last event can be detached
                        QueuedEvent stub = markerQueue.stub;
                        // The stub must end nothing-after before it becomes tail again; otherwise
                        // a stale link from its last trip through the queue would make head jump
                        // over new events.
                        stub.next = null;
                        ((QueuedEvent) markerQueue.tail.getAndSet(stub)).next = stub;
                        markerQueue.size.incrementAndGet();
                        markerQueue.size.decrementAndGet();
                        // When no producer raced the swap, the old tail was the candidate, so its
                        // next is now the stub and head moves onto the stub. When a producer
                        // swapped tail between the check and getAndSet, the candidate's next may
                        // still be null until that producer links it.
                        QueuedEvent afterStub = currentEvent.next;
                        if (afterStub != null) {
                            // Head now rests on the stub or on a newer producer node, so the
                            // candidate is the only node taken off the queue.
                            markerQueue.head = afterStub;
                            currentEvent.next = null;
                            markerQueue.size.decrementAndGet();
                        } else {
                            currentEvent = null;
                            // The permit is handed back so the event is taken once it is linked.
                            this.queueSemaphore.release();
                        }
                    } else {
                        // The candidate has no successor but is not tail either, so a producer has
                        // swapped tail and not yet linked its node. Nothing is taken, and a permit
                        // goes back so a later pass retries once the link is written.
                        currentEvent = null;
                        this.queueSemaphore.release();
                    }
                }
                // A pass with no new event still runs the ordering loop when events are held,
                // because a forced drain or a newly due head may now apply.
                if (currentEvent != null || !pendingEvents.isEmpty()) {
                    // With extra set to 1, a type 0 event stops the thread at once, even ahead of
                    // held events with lower ordinals. Any other type 0 waits its turn in the held
                    // queue.
                    if (currentEvent != null && currentEvent.type == 0 && currentEvent.extra == 1) {
                        return; // Type 0 ends the worker
                    }

                    // Events are processed in ordinal order
                    if (currentEvent != null) {
                        // Every dequeued event goes through the priority queue, even one that is
                        // already due, so the lowest ordinal is always dispatched first.
                        pendingEvents.add(currentEvent);
                    }
                    // Drains as many due events as possible in one pass, stopping when the head is
                    // not yet due or nothing is held.
                    while (true) {
                        // Hold events back until their ordinal is due, unless the backlog is too large
                        QueuedEvent nextInLine = pendingEvents.peek();
                        // An event is due when its ordinal is at or below the expected one. For
                        // example, with 42 expected, ordinal 44 is held until 42 and 43 are
                        // handled. Once 1000 events are held, the head is taken anyway, and any
                        // missing ordinals are skipped for good.
                        if (nextInLine.ordinal <= nextExpectedOrdinal || pendingEvents.size() >= 1000) {
                            // A due type 0 ends the thread. The events still held and still queued
                            // are left undispatched.
                            if (nextInLine.type == 0) {
                                return; // Type 0 ends the worker
                            }

                            QueuedEvent itemToProcess = pendingEvents.poll();

                            // The expected ordinal moves past both the dispatched event and the
                            // old expectation. For example, a forced dispatch of 44 while 42 was
                            // expected makes it max(45, 43) = 45, and a late ordinal 40 dispatched
                            // while 42 was expected makes it max(41, 43) = 43.
                            nextExpectedOrdinal = Math.max(itemToProcess.ordinal + 1, nextExpectedOrdinal + 1);
                            MarkerDispatchState dispatchState=this.dispatchState;
                            // Set before dispatch so that calls made during the switch can read
                            // the current event and its ordinal; type 15 requires it to be
                            // non-null.
                            dispatchState.currentEvent = itemToProcess;
                            // The event type selects the call. Each type reads its own subset of
                            // the generic fields: markerId and instanceId name the marker
                            // instance, and the typed payload, timestamp, extra and numeric
                            // arguments are cast to what that call expects.
                            switch (itemToProcess.type) {

                                // Stores the collection in payloadB as the tag whitelist of one
                                // marker instance.
                                case 1:
                                    this.markerLogger.setMarkerWhiteListTags(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (Collection) itemToProcess.payloadB);
                                    break;
                                // Removes one instance's tag whitelist under the store lock.
                                // Nothing happens when the experiment config disables this marker
                                // id.
                                case 2: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl =
                                            this.markerLogger;
                                    int markerId = itemToProcess.markerId;
                                    int instanceKey = itemToProcess.instanceId;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            markerId, quickPerformanceLoggerImpl.experimentConfig)) {
                                        MarkerStore2 marker = quickPerformanceLoggerImpl.markerStore;
                                        Object lockA = marker.lock;
                                        synchronized (lockA) {
                                            marker.whiteListTags.remove(MarkerStore2.makeKey(markerId, instanceKey));
                                        }
                                    }
                                    break;
                                }
                                // Asks the logger to refresh its listener-related marker
                                // bookkeeping. No fields of the event are used.
                                case 3:
                                    QuickPerformanceLoggerImpl lockObj =
                                            this.markerLogger;
                                    lockObj.updateListenerMarkers();
                                    break;
                                // Adds a text point. The third argument is the fixed value 7
                                // rather than a field of the event, and payloadC, payloadA and
                                // payloadB supply the name, text and extra data in that order.
                                case 4:
                                    this.markerLogger.addMarkerPointWithText(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            7,
                                            (String) itemToProcess.payloadC,
                                            (String) itemToProcess.payloadA,
                                            (SparseArray) itemToProcess.payloadB,
                                            itemToProcess.timestamp,
                                            itemToProcess.extra,
                                            itemToProcess.intArg);
                                    break;
                                // Drops one marker instance at the queued timestamp, passing extra
                                // through. Type 7 makes the same call, and both types record
                                // marker state afterwards.
                                case 6:
                                    this.markerLogger.dropMarkerAt(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.extra,
                                            itemToProcess.timestamp);
                                    break;
                                case 7:
                                    this.markerLogger.dropMarkerAt(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.extra,
                                            itemToProcess.timestamp);
                                    break;
                                // Ends every open marker whose whitelist exists and does not
                                // contain the tag in payloadC. Markers without a whitelist are
                                // left running. The experiment check here uses marker id 0, not a
                                // real marker id.
                                case 8: {
                                    QuickPerformanceLoggerImpl perfMarker =
                                            this.markerLogger;
                                    Object tagName = itemToProcess.payloadC;
                                    short markerTypeId = itemToProcess.shortArg;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            0, perfMarker.experimentConfig)) {
                                        MarkerStore2 marker2 = perfMarker.markerStore;
                                        // One end timestamp is read up front, so every marker
                                        // ended by this tag switch gets the same end time.
                                        long timeTag = perfMarker.currentMonotonicTimestamp();
                                        LoggerRef logger = perfMarker.loggerRef;
                                        ConfigSnapshot config2 = perfMarker.configSnapshot;
                                        // The markers to end are collected first, so the store is
                                        // not changed while it is being walked by index.
                                        ArrayList<Marker> markerTypeString = new ArrayList<>();

                                        synchronized (marker2.lock) {
                                            synchronized (marker2.markers) {
                                                // End markers whose tag whitelist does not contain this tag
                                                int markerCount = MarkerStore2.markerCount(marker2);
                                                for (int i = 0; i < markerCount; i++) {
                                                    Marker keyAtIndex = MarkerStore2.markerAt(marker2, i);
                                                    int markerKey = MarkerStore2.makeKey(
                                                            keyAtIndex.markerId,
                                                            keyAtIndex.instanceKey);
                                                    Collection list = (Collection) marker2.whiteListTags.get(markerKey);
                                                    // For example, with a whitelist of "a" and "b" and
                                                    // tag "c", the marker is ended; with tag "a", or
                                                    // with no whitelist stored for its key, it stays
                                                    // open.
                                                    if (list != null && !list.contains(tagName)) {
                                                        markerTypeString.add(keyAtIndex);
                                                    }
                                                }
                                                synchronized (marker2.markers) {
                                                    for (Marker marker3 : markerTypeString) {
                                                        int keyToRemove = MarkerStore2.makeKey(
                                                                marker3.markerId,
                                                                marker3.instanceKey);
                                                        // Each collected marker leaves the store before it
                                                        // is reported, so listeners and the posted event
                                                        // never see it as still open.
                                                        MarkerStore2.removeMarker(marker2, keyToRemove);
                                                    }
                                                }
                                                for (Marker marker4 : markerTypeString) {
                                                    MarkerTracker.track(config2.markerTracker,
                                                            marker4.markerId,
                                                            marker4.instanceKey, 2);
                                                    PerformanceLoggingEvent evt = null;
                                                    // Only a marker flagged shouldSend produces an event
                                                    // to post. Every removed marker still gets tracked,
                                                    // debug-logged, reported to listeners and released.
                                                    if (marker4.shouldSend) {
                                                        evt = MarkerStore2.buildEvent(
                                                                marker2,
                                                                marker4,
                                                                timeTag,
                                                                markerTypeId,
                                                                true,
                                                                true,
                                                                2);
                                                    }
                                                    QuickPerformanceLoggerImpl.logMarkerDebug(
                                                            logger.logger,
                                                            "markerEnd",
                                                            marker4.markerId,
                                                            null,
                                                            (String)null);
                                                    if (evt != null) {
                                                        logger.logger.postEvent(evt);
                                                    }

                                                    // Reports each ended instance to the dispatch state,
                                                    // in the same way the bulk drop and end calls do
                                                    // through the argument they receive.
                                                    if (dispatchState != null) {
                                                        dispatchState.onMarkerInstance(
                                                                marker4.markerId,
                                                                marker4.instanceKey);
                                                    }

                                                    MarkerListenerRegistry markerListenerSet2 = config2.listenerRegistry;
                                                    MarkerEventDispatcher.dispatch(
                                                            markerListenerSet2, marker4, 2);
                                                    // The marker object goes back to its pool at the end
                                                    // of its loop body, so nothing may use it after this
                                                    // line.
                                                    Marker.POOL.release(marker4);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Sets the always-on sample rate for markerId from intArg.
                                case 10:
                                    this.markerLogger.setAlwaysOnSampleRate(
                                            itemToProcess.markerId, itemToProcess.intArg);
                                    break;
                                // Deletes the always-on sample rate override for markerId under
                                // the map's own lock, unless the experiment config disables the
                                // marker.
                                case 11: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl2 =
                                            this.markerLogger;
                                    int markerId2 = itemToProcess.markerId;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            markerId2, quickPerformanceLoggerImpl2.experimentConfig)) {
                                        synchronized (quickPerformanceLoggerImpl2.alwaysOnSampleRates) {
                                            quickPerformanceLoggerImpl2.alwaysOnSampleRates.delete(
                                                    markerId2);
                                        }
                                    }
                                    break;
                                }
                                // Tags one marker instance with the string in payloadC.
                                case 12:
                                    this.markerLogger.markerTag(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC);
                                    break;
                                // Starts a marker. payloadA carries either an AnnotationBundle or
                                // a SparseArray, and exactly one of the two is passed on, the
                                // other as null. Flags travel as numbers: shortArg and intArg mean
                                // true only when equal to 1, and longArg and doubleArg are
                                // narrowed to int.
                                case 13: {
                                    AnnotationBundle annotationBundle;
                                    SparseArray sparseArray;
                                    if (itemToProcess.payloadA instanceof AnnotationBundle) {
                                        annotationBundle =
                                                (AnnotationBundle) itemToProcess.payloadA;
                                        sparseArray = null;
                                    } else {
                                        sparseArray = (SparseArray) itemToProcess.payloadA;
                                        annotationBundle = null;
                                    }
                                    this.markerLogger.startMarker(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.timestamp,
                                            (String) itemToProcess.payloadB,
                                            itemToProcess.shortArg == 1,
                                            itemToProcess.intArg == 1,
                                            annotationBundle,
                                            sparseArray,
                                            (TriState) itemToProcess.payloadC,
                                            itemToProcess.flag,
                                            (int) itemToProcess.longArg,
                                            itemToProcess.extra,
                                            false,
                                            (int) itemToProcess.doubleArg,
                                            (ConfigSnapshot) itemToProcess.payloadD);
                                    break;
                                }
                                // Ends one marker instance. shortArg carries the action, payloadB
                                // the TriState, payloadA the annotations, and payloadC the config
                                // snapshot captured when the call was queued.
                                case 14:
                                    this.markerLogger.endMarker(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.shortArg,
                                            itemToProcess.timestamp,
                                            (TriState) itemToProcess.payloadB,
                                            null,
                                            (SparseArray) itemToProcess.payloadA,
                                            itemToProcess.intArg,
                                            (ConfigSnapshot) itemToProcess.payloadC);
                                    break;
                                // Moves an open marker to a new identity: intArg holds the new
                                // marker id, extra the new instance key, and longArg the tracking
                                // flags written onto it.
                                case 15: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl3 =
                                            this.markerLogger;
                                    int markerId3 = itemToProcess.markerId;
                                    int instanceKey2 = itemToProcess.instanceId;
                                    int newMarkerId = itemToProcess.intArg;
                                    int newMarkerId2 = itemToProcess.extra;
                                    int customBoolSetFlags = (int)itemToProcess.longArg;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            0, quickPerformanceLoggerImpl3.experimentConfig)) {
                                        MarkerStore2 markerStore2 = quickPerformanceLoggerImpl3.markerStore;
                                        ConfigSnapshot snapshot = quickPerformanceLoggerImpl3.configSnapshot;
                                        int oldKey = MarkerStore2.makeKey(
                                                markerId3,
                                                instanceKey2);
                                        int newKey = MarkerStore2.makeKey(newMarkerId, newMarkerId2);
                                        Object reentrancyGuard = markerStore2.lock;
                                        synchronized (reentrancyGuard) {
                                            // When no marker is open under the old key, the rename
                                            // does nothing, and no listener or state update
                                            // happens.
                                            Marker existing = MarkerStore2.getMarker(markerStore2, oldKey);
                                            if (existing != null) {
                                                existing.trackingFlags = customBoolSetFlags;
                                                existing.markerId = newMarkerId;
                                                existing.instanceKey = newMarkerId2;
                                                // Removing before putting keeps the marker stored
                                                // even when the old and new keys are equal.
                                                MarkerStore2.removeMarker(markerStore2, oldKey);
                                                MarkerStore2.putMarker(
                                                        markerStore2, newKey, existing);
                                                if (dispatchState != null) {
                                                    dispatchState.onMarkerInstance(
                                                            markerId3, instanceKey2);
                                                    QueuedEvent currentTracked =
                                                            dispatchState.currentEvent;
                                                    Checks.checkNotNull(currentTracked);
                                                    int sequence2 = currentTracked.ordinal;
                                                    dispatchState.timeline.setMarkerState(
                                                            newMarkerId, newMarkerId2, sequence2,
                                                            1);
                                                }
                                                MarkerListenerRegistry listeners2 = snapshot.listenerRegistry;
                                                // The mask has one bit per listener slot. For
                                                // example, a mask of 0b101 notifies listeners 0 and
                                                // 2 and leaves notified at 2. Because the bit is a
                                                // long, only the first 64 slots can be selected.
                                                long reason = listeners2.maskFor(
                                                        existing.markerId);
                                                if (reason != 0L
                                                        && listeners2.listeners
                                                        != null) {
                                                    int notified = 0;
                                                    long s = 1;
                                                    for (int i = 0;
                                                         i < listeners2.listeners.length;
                                                         i++) {
                                                        if ((reason & s) != 0) {
                                                            MarkerListener handler =
                                                                    listeners2.listeners[i];
                                                            handler.onMarkerChanged(
                                                                    markerId3, newMarkerId,
                                                                    existing);
                                                            notified++;
                                                        }
                                                        s <<= 1;
                                                    }
                                                    // The number of listeners just notified is added to
                                                    // the tracker's pending count, and only when at
                                                    // least one was notified.
                                                    ListenerStateTracker tracker2 = snapshot.listenerStateTracker;
                                                    if (tracker2 != null) {
                                                        if (notified != 0) {
                                                            tracker2.pendingCount.getAndAdd(
                                                                    notified);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Appends the string in payloadC to the tag list in the slot given
                                // by intArg narrowed to short, creating the list on first use. The
                                // narrowed value must be a valid, non-negative index into
                                // tagLists.
                                case 16: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl4 =
                                            this.markerLogger;
                                    short myTid2 = (short)itemToProcess.intArg;
                                    String markerAndActionId =
                                            (String) itemToProcess.payloadC;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            0, quickPerformanceLoggerImpl4.experimentConfig)) {
                                        MarkerStore2 markerListenerNative =
                                                quickPerformanceLoggerImpl4.markerStore;
                                        Object startTime =
                                                markerListenerNative.lock;
                                        synchronized (startTime) {
                                            ArrayList[] nameID =
                                                    markerListenerNative.tagLists;
                                            if (nameID[myTid2] == null) {
                                                nameID[myTid2] = new ArrayList();
                                            }
                                            nameID[myTid2].add(markerAndActionId);
                                        }
                                    }
                                    break;
                                }
                                // Clears the tag list in the slot given by intArg narrowed to
                                // short. The list object stays, so later type 16 events append to
                                // the same list.
                                case 17: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl5 =
                                            this.markerLogger;
                                    short myTid3 = (short)itemToProcess.intArg;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            0, quickPerformanceLoggerImpl5.experimentConfig)) {
                                        MarkerStore2 myLooper =
                                                quickPerformanceLoggerImpl5.markerStore;
                                        Object markerId4 = myLooper.lock;
                                        synchronized (markerId4) {
                                            // A slot whose list was never created by a type 16
                                            // event has nothing to clear.
                                            if (myLooper.tagLists[myTid3] != null) {
                                                myLooper.tagLists[myTid3].clear();
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Resamples a marker that started while its sampling config was
                                // missing, now that a rate may be available.
                                case 18: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl6 =
                                            this.markerLogger;
                                    int i = itemToProcess.markerId;
                                    int hashCode2 = itemToProcess.instanceId;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            i, quickPerformanceLoggerImpl6.experimentConfig)) {
                                        MarkerStore2 markerStore2 =
                                                quickPerformanceLoggerImpl6.markerStore;
                                        int markerAndActionId = MarkerStore2.makeKey(
                                                i, hashCode2);
                                        boolean needsResample;
                                        Object reentrancyGuard;
                                        reentrancyGuard =
                                                markerStore2.lock;
                                        synchronized (reentrancyGuard) {
                                            Marker sampletimestamp =
                                                    MarkerStore2.getMarker(markerStore2, markerAndActionId);
                                            // Only an open marker flagged missingConfig is
                                            // resampled. The lock is released before the sampler
                                            // is asked for a rate, and taken again later only to
                                            // write the result.
                                            needsResample = sampletimestamp == null ? false : sampletimestamp.missingConfig;
                                        }
                                        if (needsResample) {
                                            int randomNumber =
                                                    quickPerformanceLoggerImpl6.sampler.getSampleRate(
                                                            i);
                                            // A rate of -1 means there is still no config, so the
                                            // marker keeps its missingConfig flag and is retried
                                            // by a later type 18.
                                            if (randomNumber != -1) {
                                                // The marker is treated as always-on when the
                                                // logger's debug or sampling gate is on, or, failing
                                                // both, when the perf-test config check returns
                                                // true.
                                                boolean returnparams =
                                                        QuickPerformanceLoggerImpl.isDebugEnabled(
                                                                        quickPerformanceLoggerImpl6)
                                                                || QuickPerformanceLoggerImpl
                                                                .isSamplingGateEnabled(
                                                                        quickPerformanceLoggerImpl6);
                                                if (!returnparams) {
                                                    boolean loadDebugConfig =
                                                            PerfTestConfigBase.A01();
                                                    returnparams = loadDebugConfig;
                                                }
                                                int samplerate =
                                                        QuickPerformanceLoggerImpl.resolveSampleRate(
                                                                quickPerformanceLoggerImpl6,
                                                                i,
                                                                randomNumber,
                                                                returnparams,
                                                                false);

                                                // When the resolved rate is Integer.MAX_VALUE, the
                                                // instance is cancelled rather than updated.
                                                if (samplerate == Integer.MAX_VALUE) {
                                                    quickPerformanceLoggerImpl6.markerCancel(
                                                            i, hashCode2);
                                                } else {
                                                    // The debug message lists the new rate, the
                                                    // always-on decision and a fixed false, and is
                                                    // passed to the logger's long-message helper with
                                                    // level 3.
                                                    Object[] enabledExperiments =
                                                            new Object
                                                                    []
                                                            {
                                                                    Integer.valueOf(samplerate),
                                                                    Boolean.valueOf(returnparams),
                                                                    false
                                                            };
                                                    String markerAnnotations =
                                                            String.format(
                                                                    Locale.US,
                                                                    "markerResampleOnNewConfig, update event sampling info: %s, %s"
                                                                            + ", %s",
                                                                    enabledExperiments);
                                                    QuickPerformanceLoggerImpl.logLongMessage(
                                                            3,
                                                            "QuickPerformanceLoggerImpl",
                                                            markerAnnotations);
                                                    MarkerStore2 instanceKey =
                                                            quickPerformanceLoggerImpl6.markerStore;
                                                    long timestamp =
                                                            quickPerformanceLoggerImpl6.sampler
                                                                    .getMetadataFlags(i);
                                                    int config =
                                                            MarkerStore2.makeKey(
                                                                    i,
                                                                    hashCode2);

                                                    // The marker is looked up again under the lock,
                                                    // because it may have ended between the two locked
                                                    // sections. A null result leaves nothing to update.
                                                    reentrancyGuard = instanceKey.lock;

                                                    synchronized (reentrancyGuard) {
                                                        Marker markers = MarkerStore2.getMarker(instanceKey, config);
                                                        if (markers != null) {
                                                            markers.sampleRate = samplerate;
                                                            markers.metadataFlags = timestamp;
                                                            markers.alwaysOn = returnparams;
                                                            // Clearing the flag stops later type 18 events from
                                                            // resampling this instance again.
                                                            markers.missingConfig = false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Types 21 to 30 each add one annotation of a different value
                                // type. payloadC holds the key, the value comes from payloadA or a
                                // primitive field, and extra is passed last.
                                case 21:
                                    this.markerLogger.annotateString(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (String) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 22:
                                    this.markerLogger.annotateInt(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            itemToProcess.intArg,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 23:
                                    this.markerLogger.annotateStringArray(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (String[]) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 24:
                                    this.markerLogger.annotateIntArray(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (int[]) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 25:
                                    this.markerLogger.annotateDouble(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            itemToProcess.doubleArg,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 26:
                                    this.markerLogger.annotateDoubleArray(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (double[]) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 27:
                                    this.markerLogger.annotateLong(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            itemToProcess.longArg,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 28:
                                    this.markerLogger.annotateLongArray(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (long[]) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                case 29:
                                    this.markerLogger.annotateBoolean(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            itemToProcess.intArg == 1,
                                            itemToProcess.extra
                                    );
                                    break;

                                // Boolean arrays arrive in payloadA, while the single boolean of
                                // type 29 is carried as intArg equal to 1.
                                case 30:
                                    this.markerLogger.annotateBooleanArray(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (String) itemToProcess.payloadC,
                                            (boolean[]) itemToProcess.payloadA,
                                            itemToProcess.extra
                                    );
                                    break;

                                // Drops every instance of markerId. intArg is the second argument,
                                // and dispatchState is passed so each dropped instance can be
                                // reported.
                                case 31:
                                    this.markerLogger.dropAllInstancesOfMarkerAt(
                                            itemToProcess.markerId,
                                            itemToProcess.intArg,
                                            itemToProcess.extra,
                                            itemToProcess.timestamp,
                                            dispatchState
                                    );
                                    break;

                                // Drops every instance of markerId at the queued timestamp,
                                // reporting each through dispatchState.
                                case 32:
                                    this.markerLogger.dropAllInstances(
                                            itemToProcess.markerId,
                                            itemToProcess.extra,
                                            itemToProcess.timestamp,
                                            dispatchState
                                    );
                                    break;

                                // Ends all open markers with the action in shortArg. The flag is
                                // true only when intArg equals 1.
                                case 33:
                                    this.markerLogger.endAllMarkersImpl(
                                            itemToProcess.shortArg,
                                            itemToProcess.intArg == 1,
                                            itemToProcess.timestamp,
                                            itemToProcess.extra,
                                            dispatchState
                                    );
                                    break;

                                // Generates a marker from markerId, the action in shortArg and
                                // extra, without a start call.
                                case 34:
                                    this.markerLogger.markerGenerate(
                                            itemToProcess.markerId,
                                            itemToProcess.shortArg,
                                            itemToProcess.extra
                                    );
                                    break;

                                // Ends each instance of markerId that the store returns for a
                                // cutoff of the clock's current time minus intArg. Each instance
                                // is ended with the queued timestamp and extra, with no
                                // annotations.
                                case 36: {
                                    QuickPerformanceLoggerImpl quickPerformanceLoggerImpl7 =
                                            this.markerLogger;
                                    int markerId6 = itemToProcess.markerId;
                                    short markerTypeId2 = itemToProcess.shortArg;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            markerId6, quickPerformanceLoggerImpl7.experimentConfig)) {
                                        for (Integer instanceId : (List<Integer>) quickPerformanceLoggerImpl7.markerStore.getInstanceKeys(
                                                markerId6, quickPerformanceLoggerImpl7.clock.now() - itemToProcess.intArg)) {
                                            int instanceKey2 = instanceId;
                                            quickPerformanceLoggerImpl7.endMarker(markerId6, instanceKey2, markerTypeId2, itemToProcess.timestamp, null, null, null, itemToProcess.extra, quickPerformanceLoggerImpl7.configSnapshot);
                                            if (dispatchState != null) {
                                                // Each instance ended here is reported to the
                                                // dispatch state, just as the bulk calls report the
                                                // instances they touch.
                                                dispatchState.onMarkerInstance(markerId6, instanceKey2);
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Ends every instance of markerId with the action in shortArg at
                                // the queued timestamp, reporting each through dispatchState.
                                case 37:
                                    this.markerLogger.endAllInstances(
                                            itemToProcess.markerId,
                                            itemToProcess.shortArg,
                                            itemToProcess.timestamp,
                                            itemToProcess.extra,
                                            dispatchState
                                    );
                                    break;

                                // Starts a marker that was queued without a sampling decision.
                                // When the start is not forced and the instance is not already on,
                                // a marker with no sampling config and no perf-test override gets
                                // a lightweight unsampled entry instead of a full start.
                                case 38: {
                                    QuickPerformanceLoggerImpl startLogger =
                                            this.markerLogger;
                                    int startMarkerId = itemToProcess.markerId;
                                    int startInstanceKey = itemToProcess.instanceId;
                                    String startName = (String) itemToProcess.payloadC;
                                    long startTimestamp = itemToProcess.timestamp;
                                    boolean startFlag = itemToProcess.flag;
                                    boolean forceStart = itemToProcess.extra == 1;
                                    AnnotationBundle startBundle = (AnnotationBundle) itemToProcess.payloadA;
                                    TriState startState = (TriState) itemToProcess.payloadB;
                                    int startLongArg = (int) itemToProcess.longArg;
                                    int startIntArg = itemToProcess.intArg;
                                    ConfigSnapshot startSnapshot = (ConfigSnapshot) itemToProcess.payloadD;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(
                                            startMarkerId, startLogger.experimentConfig)) {
                                        if (!forceStart && !startLogger.isMarkerOn(startMarkerId, startInstanceKey)) {
                                            // Markers without sampling config are only tracked as inactive
                                            if (startLogger.sampler.getSampleRate(startMarkerId) == -1
                                                    && !PerfTestConfigBase.A01()) {
                                                int myTid = android.os.Process.myTid();
                                                // A timestamp of -1 asks for auto time, which
                                                // resolveTimestamp replaces with a real time. The
                                                // autoTime flag keeps that fact for the store.
                                                boolean autoTime = startTimestamp == -1L;
                                                long resolvedTimestamp = QuickPerformanceLoggerImpl.resolveTimestamp(startLogger, startTimestamp);
                                                QuickPerformanceLoggerImpl.logMarkerDebug(startLogger, "markerInactiveStarted", startMarkerId, null, (String)null);
                                                int nextInt = startLogger.random.nextInt(Integer.MAX_VALUE);
                                                startLogger.markerStore.startUnsampledMarker(startMarkerId, startInstanceKey, startName, resolvedTimestamp, autoTime, nextInt, true, myTid, startIntArg, startLogger.configSnapshot);
                                                // Leaves the switch after the unsampled start,
                                                // skipping the full start below. State is still
                                                // recorded for type 38 afterwards.
                                                break;
                                            }
                                        }
                                        // The full start always passes false where type 13 passes
                                        // intArg equal to 1, passes no SparseArray, and passes 0
                                        // where type 13 passes doubleArg.
                                        startLogger.startMarker(startMarkerId, startInstanceKey, startTimestamp, startName, startFlag, false, startBundle, null, startState, true, startLongArg, startIntArg, false, 0, startSnapshot);
                                    }
                                    break;
                                }

                                // Generates a marker with the name in payloadC, passing null as
                                // the final argument.
                                case 39:
                                    QuickPerformanceLoggerImpl.generateMarker(this.markerLogger,
                                            itemToProcess.markerId,
                                            itemToProcess.shortArg,
                                            (String) itemToProcess.payloadC,
                                            itemToProcess.extra,
                                            null);
                                break;

                                // Generates a marker and attaches the annotations from the Map in
                                // payloadC.
                                case 40:
                                    this.markerLogger.markerGenerateWithAnnotations(
                                            itemToProcess.markerId,
                                            itemToProcess.shortArg,
                                            itemToProcess.extra,
                                            (Map) itemToProcess.payloadC
                                    );
                                    break;
                                // Records a note on one marker instance with the action in
                                // shortArg at the queued timestamp.
                                case 42:
                                    this.markerLogger.noteMarker(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.shortArg,
                                            itemToProcess.timestamp,
                                            itemToProcess.extra
                                    );
                                    break;

                                // Records a note with a tag and value on one marker instance. The
                                // store returns an event to post, or null when nothing is to be
                                // posted.
                                case 43: {
                                    QuickPerformanceLoggerImpl markerLoggerImpl =
                                            this.markerLogger;
                                    int markerId7 = itemToProcess.markerId;
                                    int instanceKey3 = itemToProcess.instanceId;
                                    short markerTypeId3 = itemToProcess.shortArg;
                                    String tag =
                                            (String) itemToProcess.payloadC;
                                    String value = (String) itemToProcess.payloadA;
                                    long timestamp2 = itemToProcess.timestamp;
                                    int times = itemToProcess.extra;
                                    if (!QuickPerformanceLoggerImpl.isDisabledByExperiment(markerId7, markerLoggerImpl.experimentConfig)) {
                                    boolean auto = timestamp2 == -1;
                                    // In strict mode an auto timestamp is rejected. The exception
                                    // reaches the outer catch, so this event is neither recorded
                                    // nor recycled, although the expected ordinal has already
                                    // moved on.
                                    if (auto && markerLoggerImpl.strictAutotime) {
                                        throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
                                    }

                                    timestamp2 = QuickPerformanceLoggerImpl.resolveTimestamp(markerLoggerImpl, timestamp2);
                                    PerformanceLoggingEvent evt = markerLoggerImpl.markerStore.noteWithAnnotations(markerId7, instanceKey3, markerTypeId3, timestamp2, auto, tag, value, times, markerLoggerImpl.configSnapshot);
                                    // Only a non-null event from the store is debug-logged and
                                    // posted.
                                    if (evt != null) {
                                        QuickPerformanceLoggerImpl.logMarkerDebug(markerLoggerImpl, "markerNoteWithAnnotation", markerId7, null, (String)null);
                                        markerLoggerImpl.postEvent(evt);
                                    }
                                    }
                                break;
                                }

                                // Writes a tag name and value as two annotations. Unless intArg is
                                // 1, the write is skipped when the open marker carries a whitelist
                                // that lacks this tag name.
                                case 44: {
                                    QuickPerformanceLoggerImpl annotationLogger =
                                            this.markerLogger;
                                    int annotationMarkerId = itemToProcess.markerId;
                                    int instanceKey4 = itemToProcess.instanceId;
                                    String markerName =
                                            (String) itemToProcess.payloadC;
                                    String annotationValue = (String) itemToProcess.payloadA;
                                    boolean forceTags = itemToProcess.intArg == 1;
                                    if (!forceTags) {
                                        MarkerStore2 markerStore1 = annotationLogger.markerStore;
                                        int myTid3 = MarkerStore2.makeKey(annotationMarkerId, instanceKey4);
                                        Marker marker1;
                                        marker1 = MarkerStore2.getMarker(markerStore1, myTid3);
                                        // An absent marker or a marker without a whitelist does
                                        // not block the write; only a whitelist that exists and
                                        // lacks the name does.
                                        if (marker1 != null && marker1.whiteListTags != null && !marker1.whiteListTags.contains(markerName)) {
                                            break;
                                        }
                                    }
                                    annotationLogger.markerAnnotate(annotationMarkerId, instanceKey4, "tag_name", markerName);
                                    annotationLogger.markerAnnotate(annotationMarkerId, instanceKey4, "tag_value", annotationValue);
                                    break;
                                }

                                // Ends one marker instance with the action in shortArg and the
                                // point name in payloadC.
                                case 45:
                                    this.markerLogger.markerEndAtPoint(
                                            itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            itemToProcess.shortArg,
                                            (String)itemToProcess.payloadC
                                    );
                                    break;

                                // Adds a point. doubleArg is narrowed to int for the third
                                // argument, payloadA carries the PointData and payloadB the extra
                                // data.
                                case 46:
                                    QuickPerformanceLoggerImpl logMarkerPoint =
                                            this.markerLogger;
                                    logMarkerPoint.addMarkerPoint(itemToProcess.markerId,
                                            itemToProcess.instanceId,
                                            (int)itemToProcess.doubleArg,
                                            (String) itemToProcess.payloadC,
                                            (PointData) itemToProcess.payloadA,
                                            (SparseArray) itemToProcess.payloadB,
                                            itemToProcess.timestamp, itemToProcess.extra,
                                            itemToProcess.intArg);
                                    break;

                                // Counts down the latch in payloadB when this event's turn comes,
                                // so a thread waiting on it resumes after the events dispatched
                                // before it.
                                case 47:
                                    ((CountDownLatch)itemToProcess.payloadB).countDown();
                                    break;
                                // An unknown type throws after the expected ordinal has already
                                // advanced. The outer catch logs it, and the event is neither
                                // state-recorded nor pooled.
                                default:
                                    throw new IllegalArgumentException(
                                            StringUtil2.format(
                                                    "Unknown method to dispatch: ",
                                                    itemToProcess.type));
                            }
                            // Cleared once the switch finishes, so the dispatch state never points
                            // at an event that is no longer being dispatched.
                            dispatchState.currentEvent = null;

                            // Record the marker state for methods that can change isMarkerOn
                            switch (itemToProcess.type) {
                                // These types are treated as leaving the on/off state of their
                                // marker instance unchanged, so nothing is recorded for them.
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 8:
                                case 10:
                                case 11:
                                case 12:
                                case 15:
                                case 16:
                                case 17:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 36:
                                case 37:
                                case 39:
                                case 40:
                                case 42:
                                case 43:
                                case 44:
                                case 46:
                                case 47:
                                    break;

                                // These types can turn one marker instance on or off. Its current
                                // state is read back from the logger and stamped with the event's
                                // ordinal.
                                case 6:
                                case 7:
                                case 13:
                                case 14:
                                case 18:
                                case 38:
                                case 45: {
                                    StateTracker stateTracker2=
                                            this.stateTracker;
                                    int markerId9 = itemToProcess.markerId;
                                    int instanceKey6 = itemToProcess.instanceId;
                                    int ordinal2 = itemToProcess.ordinal;
                                    // State 1 means on and 2 means off. For example, a type 14
                                    // that ends the instance leaves isMarkerOn false, so state 2
                                    // is written at that event's ordinal.
                                    if (stateTracker2.markerLogger.isMarkerOn(markerId9, instanceKey6)) {
                                        stateTracker2.setMarkerState(
                                                markerId9, instanceKey6, ordinal2, 1);
                                    } else {
                                        stateTracker2.setMarkerState(
                                                markerId9, instanceKey6, ordinal2,
                                                2);
                                    }
                                    break;
                                }

                                // Any type missing from both lists is rejected with a message that
                                // explains where to register it.
                                default:
                                    throw new RuntimeException(
                                            StringUtil2.format(
                                                    "Method ",
                                                    itemToProcess.type,
                                                    " was not registered in dispatchMarkerChange. If " +
                                                            "it can change state of isMarkerOn then put it in top section, if not - put it in ignore section"));
                            }

                            // Events are recycled only after both the dispatch and the state
                            // record succeed, so an event that threw is never pooled.
                            EventPool eventPool= this.eventPool;
                            // Recycle the processed event into the pool
                            if (eventPool.poolSize != null && eventPool.pool != null) {
                                // The bucket comes from the ordinal. For example, ordinal 205 with
                                // 8 buckets goes to bucket 5.
                                int index = Math.abs(itemToProcess.ordinal) % eventPool.bucketCount;
                                // The pool keeps at most about 100 events. Past that, the event is
                                // simply dropped and left to the garbage collector.
                                if (eventPool.poolSize.get() <=  100) {
                                    // The object payloads are cleared so a pooled event does not
                                    // hold on to strings, arrays, latches or snapshots. Primitive
                                    // fields keep their old values.
                                    itemToProcess.payloadD = null;
                                    itemToProcess.payloadC = null;
                                    itemToProcess.payloadA = null;
                                    itemToProcess.payloadB = null;
                                    QueuedEvent oldValue;
                                    // Pushes the event onto the bucket's stack. poolNext points at
                                    // the bucket's current head, and the compare-and-set is
                                    // retried whenever another thread changed that bucket in
                                    // between.
                                    do {
                                        oldValue = itemToProcess.poolNext = (QueuedEvent) eventPool.pool.get(index);
                                    } while (!eventPool.pool.compareAndSet(index, oldValue, itemToProcess));
                                    eventPool.poolSize.incrementAndGet();
                                }
                            }
                        } else {
                            // The head is not yet due. The pass ends here, and the next one starts
                            // by waiting for a new permit.
                            break;
                        }
                        // Stops once the held queue is empty, because peek would otherwise return
                        // null on the next iteration.
                        if (pendingEvents.isEmpty()) {
                            break;
                        }
                    }
                }
            }
            catch (Throwable logMarkerId) {
                // The throwable is logged under the tag "qpl". The loop then goes on with its held
                // events and expected ordinal unchanged.
                android.util.Log.e("qpl", "error", logMarkerId);
                // Held events that are already due are dispatched on the next pass.
                if (!pendingEvents.isEmpty()) {
                    // The next pass starts by blocking on a permit. Without this release, due
                    // events that are still held would wait for an unrelated enqueue.
                    this.queueSemaphore.release();
                }
            }
        }
    }
}
