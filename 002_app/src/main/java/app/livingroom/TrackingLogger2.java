/*
 * Turns permalink loading and fragment lifecycle callbacks into performance-log events and
 * annotations, dispatching on the concrete subclass. Most callbacks call logEvent with an event
 * name and putValue with key/value pairs. For CancelSourceLogger these go through the
 * PerformanceLogHelper and QuickPerformanceLogger found via its scope snapshot, and for
 * UserFlowTrackingLogger through its flowLogger; for other subclasses they do nothing. Story
 * tracking fields are written once per instance, by whichever story source reports first, and the
 * first-comment event fires once. Several lifecycle callbacks are final no-ops.
 */
package app.livingroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TrackingLogger2 implements PermalinkLoadListener {
    /**
     * Each flag is flipped by compareAndSet, so the work it guards runs at most once per instance
     * even if callbacks arrive on several threads.
     */
    private final AtomicBoolean firstCommentVisible = new AtomicBoolean();
    private final AtomicBoolean storyTracked = new AtomicBoolean();

    /**
     * CancelSourceLogger marks the event on its helper, UserFlowTrackingLogger marks a flow point,
     * and any other subclass drops the event.
     */
    private void logEvent(String str) {
        if (!(this instanceof CancelSourceLogger)) {
            if (!(this instanceof UserFlowTrackingLogger)) {
                return;
            }
            ((UserFlowTrackingLogger) this).flowLogger.markPoint(str);
            return;
        }
        ((PerformanceLogHelper) ServiceLocator.getAt(0, 25044, ((CancelSourceLogger) this).snapshot)).markEvent(str);
    }

    /**
     * Records a named point at the caller-given time j rather than now: on marker 655557 for
     * CancelSourceLogger, or on the flow for UserFlowTrackingLogger.
     */
    private void logMarkerPoint(String str, long j) {
        if (!(this instanceof CancelSourceLogger)) {
            if (!(this instanceof UserFlowTrackingLogger)) {
                return;
            }
            ((UserFlowTrackingLogger) this).flowLogger.markPointAt(str, j);
            return;
        }
        ((QuickPerformanceLogger) ServiceLocator.getAt(0, 41587, ((PerformanceLogHelper) ServiceLocator.getAt(0, 25044, ((CancelSourceLogger) this).snapshot)).snapshot))
                .markerPoint(655557, str, j);
    }

    /**
     * Chooses a logger and marker by subclass. CancelSourceLogger uses marker 655557 via its
     * helper's snapshot, and UserFlowTrackingLogger logs nothing. Any other subclass is cast to
     * PermalinkQplLogger and uses marker 655555. In both logging branches a null summary logs
     * nothing.
     */
    private void logSummary(Summary summary) {
        QuickPerformanceLogger quickPerformanceLogger;
        int i;
        if (!(this instanceof CancelSourceLogger)) {
            if (this instanceof UserFlowTrackingLogger) {
                return;
            }
            PermalinkQplLogger qplLogger = (PermalinkQplLogger) this;
            if (summary == null) {
                return;
            }
            quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.getAt(0, 41587, qplLogger.snapshot);
            i = 655555;
        } else {
            PerformanceLogHelper performanceLogHelper = (PerformanceLogHelper) ServiceLocator.getAt(0, 25044, ((CancelSourceLogger) this).snapshot);
            if (summary == null) {
                return;
            }
            quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.getAt(0, 41587, performanceLogHelper.snapshot);
            i = 655557;
        }
        SummaryLogger.log(quickPerformanceLogger.withMarker(i, 0), null, summary);
    }

    private void putStoryTracking(GraphQLStory graphQLStory) {
        // Only the first non-null story is recorded; a null story leaves the flag unset, so a
        // later story still counts.
        if (graphQLStory != null && this.storyTracked.compareAndSet(false, true)) {
            putValue("TRACKING_CODES", FeedTrackingCodes.getTrackingCodes(graphQLStory));
            putValue("STORY_ID", graphQLStory.getId());
            putValue("STORY_CACHE_ID", graphQLStory.getCacheId());
        }
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
        logEvent("FRAGMENT_VIEW_DESTROYED");
    }

    @Override
    public void onCommentsBound(int i) {
        putValue("COMMENTS_DATA_BOUND", Integer.toString(i));
        logEvent("COMMENTS_DATA_BOUND");
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        logEvent("FRAGMENT_DESTROYED");
    }

    @Override
    public void onStoryNetworkFetched(GraphQLResult graphQLResult) {
        // A null value is handled: story tracking is skipped and the flag below records false.
        GraphQLStory graphQLStory = (GraphQLStory) ((ReactionDataResult) (Object) graphQLResult).value;
        putStoryTracking(graphQLStory);
        boolean z = false;
        if (graphQLStory != null) {
            z = true;
        }
        putValue("IS_STORY_FETCHED_FROM_NETWORK_NOT_NULL", Boolean.toString(z));
        logEvent("FETCH_STORY_FROM_NETWORK_SUCCESS");
        // The summary is logged after the success event, using the marker chosen in logSummary.
        logSummary(((ReactionDataResult) (Object) graphQLResult).summary);
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        logEvent("FRAGMENT_PAUSE");
    }

    @Override
    public final void onFragmentActivityResult(Fragment fragment, int i, int i2, Intent intent) {
    }

    @Override
    public final void onFragmentViewCreated(Fragment fragment, View view, Bundle bundle) {
        logEvent("FRAGMENT_VIEW_CREATED");
    }

    @Override
    public final void onFeedbackCacheFetchBegin(String str) {
        logEvent("FETCH_FEEDBACK_FROM_CACHE_BEGIN");
    }

    @Override
    public final void onFragmentCreated(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentHiddenChanged(Fragment fragment, boolean z) {
    }

    @Override
    public final void onFragmentPreCreated(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentConfigurationChanged(Fragment fragment, Configuration configuration) {
    }

    @Override
    public final void onFragmentResumed(Fragment fragment) {
        logEvent("FRAGMENT_RESUME");
    }

    @Override
    public final void onFragmentStarted(Fragment fragment) {
        logEvent("FRAGMENT_START");
    }

    @Override
    public final void onIntentCreated() {
        logEvent("INTENT_CREATE");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void putValueFromPair(String str, String str2) {
        putValue(str, str2);
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        logEvent("FRAGMENT_STOP");
    }

    @Override
    public final void onFragmentVisibilityChanged(Fragment fragment, boolean z) {
    }

    @Override
    public final void onPrimaryNavigationChanged(Fragment fragment, Fragment fragment2) {
    }

    @Override
    public void onPermalinkCancelled(String str) {
        // str is the cancel reason; it is stored as an annotation before the event is logged.
        putValue("LOAD_STORY_PERMALINK_CANCELLED", str);
        logEvent("LOAD_STORY_PERMALINK_CANCELLED");
    }

    @Override
    public final void onStoryCacheFetched(CachedStoryResult cachedStory) {
        // Names the cache that produced the story by mapping cacheSource 0..5 to labels; for
        // example, 2 gives MEMCACHE and 5 gives STORY_JSON.
        if (cachedStory != null) {
            putStoryTracking(cachedStory.story);
            int i = cachedStory.cacheSource;
            String str = null;
            if (i != -1) {
                switch (i) {
                    case 0:
                        str = "FEED_UNIT_CACHE";
                        break;
                    case 1:
                        str = "GRAPHQL_CACHE";
                        break;
                    case 2:
                        str = "MEMCACHE";
                        break;
                    case 3:
                        str = "NOTIFICATIONS_CACHE";
                        break;
                    case 4:
                        str = "STORY_PARCEL";
                        break;
                    case 5:
                        str = "STORY_JSON";
                        break;
                }
            }
            // A cacheSource outside 0..5, including -1, leaves str null and throws here. Story
            // tracking has already run by then, but the cache annotations and the success event
            // have not.
            if (str == null) {
                throw new NullPointerException();
            }
            putValue("CACHE_SOURCE_FOR_STORY", str);
        }
        // Also runs for a null result, recording false; it records true only when both the result
        // and its story are non-null.
        putValue("IS_STORY_FETCHED_FROM_CACHE_NOT_NULL", Boolean.toString(cachedStory != null && cachedStory.story != null));
        logEvent("FETCH_STORY_FROM_CACHE_SUCCESS");
    }

    @Override
    public final void onStoryNetworkFetchBegin() {
        logEvent("FETCH_STORY_FROM_NETWORK_BEGIN");
    }

    @Override
    public final void onFirstCommentVisible() {
        // Later calls find the flag already set and log nothing.
        if (this.firstCommentVisible.compareAndSet(false, true)) {
            logEvent("ON_FIRST_COMMENT_VISIBLE_EVENT");
        }
    }

    @Override
    public final void onFeedbackCacheFetchFail(Throwable th) {
        // The Throwable is stored through putValue, which keeps only its toString() text.
        putValue("FETCH_FEEDBACK_FROM_CACHE_FAIL", th);
        logEvent("FETCH_FEEDBACK_FROM_CACHE_FAIL");
    }

    @Override
    public void onBackPressed(BackPressEvent backPressEvent) {
        logEvent("BACK_PRESSED");
    }

    @Override
    public final void onStoryCacheFetchBegin() {
        logEvent("FETCH_STORY_FROM_CACHE_BEGIN");
    }

    @Override
    public final void onFeedbackCacheFetchSuccess(GraphQLFeedback graphQLFeedback) {
        putValue("IS_FEEDBACK_FETCHED_FROM_CACHE_NOT_NULL", Boolean.toString(graphQLFeedback != null));
        logEvent("FETCH_FEEDBACK_FROM_CACHE_SUCCESS");
    }

    /**
     * Converts the value with toString(), writing the text "null" for a null value; subclasses
     * other than the two handled here drop it.
     */
    public final void putValue(String str, Object obj) {
        if (!(this instanceof CancelSourceLogger)) {
            if (!(this instanceof UserFlowTrackingLogger)) {
                return;
            }
            UserFlowTrackingLogger flowTrackingLogger = (UserFlowTrackingLogger) this;
            String value = obj != null ? obj.toString() : "null";
            flowTrackingLogger.flowLogger.annotate(str, value);
            return;
        }
        CancelSourceLogger cancelSourceLogger = (CancelSourceLogger) this;
        String value = obj != null ? obj.toString() : "null";
        PerformanceLogHelper.annotate((PerformanceLogHelper) ServiceLocator.getAt(0, 25044, cancelSourceLogger.snapshot), str, value);
    }

    @Override
    public final void onNotificationLogged(NotificationLogObject notificationLogObject) {
        // Copies three notification fields as separate annotations, each through the same
        // null-to-"null" conversion.
        putValue("NOTIFICATION_TRACKING_CODES", notificationLogObject.trackingCodes);
        putValue("NOTIFICATION_NAV_INTENT_SOURCE", notificationLogObject.navigationIntentSource);
        putValue("NOTIFICATION_SESSION_ID", notificationLogObject.sessionId);
    }

    @Override
    public final void onUserInteractionWithTime(PageAction pageAction, long j) {
        // For UserFlowTrackingLogger this reaches the final onUserInteraction below, which
        // annotates the action's name; the time j is not passed on.
        if (!(this instanceof UserFlowTrackingLogger)) {
            return;
        }
        ((UserFlowTrackingLogger) this).onUserInteraction(pageAction);
    }

    @Override
    public final void onMarkerPoint(String str, long j) {
        logMarkerPoint(str, j);
    }

    @Override
    public final void onUserInteraction(PageAction pageAction) {
        // Stores the action's enum name under USER_INTERACTION_SOURCE; other subclasses ignore the
        // action.
        if (!(this instanceof UserFlowTrackingLogger)) {
            return;
        }
        ((UserFlowTrackingLogger) this).putValue("USER_INTERACTION_SOURCE", pageAction.name());
    }
}
