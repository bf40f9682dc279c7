/*
 * Tracks which Android contexts belong to which document session, and how long the tracker has
 * spent in the foreground. bindSession attaches a context to a SessionRecord by session id, and
 * creates a record when none matches. findSession, getContextValue and getSessionId look contexts
 * up again, and pruneSessions drops records whose contexts have all been released. resumeTracking
 * and pauseTracking move the shared state field between FOREGROUND and PAUSED and add each
 * foreground span to activeTime, while endInterval adds to accumulatedTime. reportSession pauses
 * with the BACKGROUND reason before it posts a SessionEvent.
 */
package com.facebook.richdocument.logging;

import app.livingroom.CancelableRequest;
import app.livingroom.Clock4;
import app.livingroom.ClassNameRegistry;
import app.livingroom.ErrorBuilder;
import app.livingroom.ErrorReporter7;
import app.livingroom.ExperimentConfig3;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.EventBus9;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SessionEvent;
import app.livingroom.SessionRecord;
import app.livingroom.VisibilityState2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class RichDocumentSessionTracker {
    /**
     * Built lazily by getInstance. It is volatile so that a thread reading it outside the lock
     * sees a fully constructed tracker.
     */
    private static volatile RichDocumentSessionTracker instance;
    public long accumulatedTime;
    /**
     * Sum of the foreground spans closed by pauseTracking, with 5000 taken off each span that was
     * closed with the BACKGROUND reason.
     */
    public long activeTime;
    public final GatekeeperStore experimentConfig;
    public CancelableRequest primaryReleaser;
    public CancelableRequest secondaryReleaser;
    public long startedAt;
    public Context hostContext;
    public String sessionId;
    /**
     * Searched in insertion order, so findSession returns the first record that claims a context.
     */
    public final List<SessionRecord> trackedSessions = new ArrayList();
    /**
     * Zero means no foreground span is open; pauseTracking reports an error when it finds zero or
     * less here.
     */
    public long resumeTime = 0;
    /**
     * Zero means no interval is open, and endInterval then adds nothing.
     */
    public long intervalStart = 0;
    /**
     * Starts in BACKGROUND, so the first resumeTracking call always opens a span.
     */
    public Integer state = VisibilityState2.BACKGROUND;
    public ScopeSnapshot injector;

    /**
     * Linear scan that returns the first record claiming the context, or null when no record does.
     */
    private SessionRecord findSession(Context context) {
        for (SessionRecord sessionRecord : this.trackedSessions) {
            if (SessionRecord.hasContext(sessionRecord, context)) {
                return sessionRecord;
            }
        }
        return null;
    }

    private RichDocumentSessionTracker(InjectorContext fakeContext) {
        this.injector = new ScopeSnapshot(6, fakeContext);
        this.experimentConfig = MobileConfigProvider.get(fakeContext);
    }

    /**
     * Returns the value stored with this exact context object in its session, or -1 when the
     * context has no session or has no live entry. Released weak references are pruned first, so
     * dead entries are not scanned.
     */
    public final int getContextValue(Context context) {
        SessionRecord session = findSession(context);
        if (session == null) {
            return -1;
        }
        SessionRecord.pruneContexts(session);
        for (Map.Entry<WeakReference<Context>, Integer> entry : session.contexts.entrySet()) {
            // Compares by identity, not equals, so only the same Context instance matches.
            if (entry.getKey().get() == context) {
                return entry.getValue().intValue();
            }
        }
        return -1;
    }

    public final String getSessionId(Context context) {
        SessionRecord session = findSession(context);
        if (session != null) {
            return session.sessionId;
        }
        return null;
    }

    /**
     * Adds the time since intervalStart to accumulatedTime; for example, with now at 9000 and
     * intervalStart at 4000, it adds 5000. It then resets intervalStart to 0 in either case, so a
     * second call adds nothing.
     */
    public static void endInterval(RichDocumentSessionTracker tracker) {
        if (tracker.intervalStart != 0) {
            long elapsed = ((Clock4) ServiceLocator.getService(1, 10, tracker.injector)).now() - tracker.intervalStart;
            tracker.accumulatedTime += elapsed;
        }
        tracker.intervalStart = 0L;
    }

    /**
     * Does nothing when no sessions are tracked. Otherwise it closes any open foreground span
     * first, so activeTime already includes that span when the event is posted.
     */
    public static void reportSession(RichDocumentSessionTracker tracker) {
        if (!tracker.trackedSessions.isEmpty()) {
            pauseTracking(tracker, VisibilityState2.BACKGROUND);
            ((EventBus9) ServiceLocator.getService(0, 25473, tracker.injector)).post(new SessionEvent());
        }
    }

    /**
     * With the experiment flag on, it only removes this class's name from ClassNameRegistry and
     * cancels neither request. With the flag off, it cancels the secondary request before the
     * primary and skips any that is null.
     */
    public static void releaseRecorders(RichDocumentSessionTracker tracker) {
        if (((ExperimentConfig3) tracker.experimentConfig).getBoolean(287062729759710L)) {
            ClassNameRegistry.classNames.remove(RichDocumentSessionTracker.class.getName());
        } else {
            if (tracker.secondaryReleaser != null) {
                tracker.secondaryReleaser.cancel();
            }
            if (tracker.primaryReleaser != null) {
                tracker.primaryReleaser.cancel();
            }
        }
    }

    // Drops every session whose tracked contexts have all been released.
    public static void pruneSessions(RichDocumentSessionTracker tracker) {
        int x = tracker.trackedSessions.size();
        for (int size = 0; size < x; size++) {
            SessionRecord sessionRecord = tracker.trackedSessions.get(size);
            SessionRecord.pruneContexts(sessionRecord);
            if (sessionRecord.contexts.size() == 0) {
                // Removing a record shifts the later ones down one slot. Stepping size back
                // re-checks that slot, and lowering x keeps the bound in step with the shorter
                // list. With three records and the first one emptied, the loop checks index 0
                // again against a bound of 2.
                tracker.trackedSessions.remove(size);
                size--;
                x--;
            }
        }
    }

    /**
     * Returns null for a null context; otherwise it returns the id of the session the context ends
     * up in. A context already in the named session is only re-added with the new position, and a
     * context in a different session is removed from that session first. An existing record with
     * the id then takes the context; failing that, a new record is made and its own sessionId is
     * returned rather than newSessionId.
     */
    public static String bindSession(RichDocumentSessionTracker tracker, Context context, String newSessionId, int position) {
        if (context == null) {
            return null;
        }
        if (tracker.findSession(context) != null) {
            SessionRecord prevSession = tracker.findSession(context);
            if (prevSession.sessionId.equals(newSessionId)) {
                prevSession.addContext(context, position);
                return newSessionId;
            }
            // The old record stays in the list even if it is now empty; pruneSessions removes such
            // records.
            prevSession.removeContext(context);
        }
        for (SessionRecord session : tracker.trackedSessions) {
            if (session.sessionId.equals(newSessionId)) {
                session.addContext(context, position);
                return newSessionId;
            }
        }
        SessionRecord newRecord = new SessionRecord();
        // The new record is given -1 here rather than the passed position.
        newRecord.addContext(context, -1);
        tracker.trackedSessions.add(newRecord);
        return newRecord.sessionId;
    }

    /**
     * Opens a span only when the state is not already FOREGROUND, so repeated calls keep the first
     * resumeTime.
     */
    public static void resumeTracking(RichDocumentSessionTracker tracker) {
        if (tracker.state != VisibilityState2.FOREGROUND) {
            tracker.state = VisibilityState2.FOREGROUND;
            tracker.resumeTime = ((Clock4) ServiceLocator.getService(1, 10, tracker.injector)).now();
        }
    }

    public static void pauseTracking(RichDocumentSessionTracker tracker, Integer reason) {
        if (tracker.state == VisibilityState2.FOREGROUND) {
            tracker.state = VisibilityState2.PAUSED;
            if (tracker.resumeTime <= 0) {
                ((ErrorReporter7) ServiceLocator.getService(2, 16967, tracker.injector)).report(ErrorBuilder.newBuilder(tracker.getClass().getSimpleName(), "pause() when resume() not called").build());
            }
            // The BACKGROUND reason trims 5000 off the span. With resumeTime 8000 and now 20000,
            // it adds 7000 to activeTime; any other reason adds 12000.
            double elapsedTime = (((Clock4) ServiceLocator.getService(1, 10, tracker.injector)).now() - tracker.resumeTime) - (reason == VisibilityState2.BACKGROUND ? 5000 : 0);
            tracker.activeTime = (long) (tracker.activeTime + elapsedTime);
            tracker.resumeTime = 0L;
        }
    }

    /**
     * Double-checked lazy creation under the class lock, built from the application injector. If
     * ScopeGuard.enter returns null, nothing is built and the current field value, possibly null,
     * is returned.
     */
    public static final RichDocumentSessionTracker getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (RichDocumentSessionTracker.class) {
                ScopeGuard sg = ScopeGuard.enter(instance, injectorLike);
                if (sg != null) {
                    try {
                        InjectorContext injector = injectorLike.getApplicationInjector();
                        instance = new RichDocumentSessionTracker(injector);
                    } finally {
                        // Placed in finally so the scope is left even when the constructor throws.
                        sg.exit();
                    }
                }
            }
        }
        return instance;
    }
}
