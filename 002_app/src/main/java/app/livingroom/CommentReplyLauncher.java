package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.FeedUnit;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Service 9622: records a story's comment entry points (an inline composer shown, the composer or
 * a reply tapped) on the component's log context. The analytics server is not part of this
 * program, so the records go to the device log.
 */
public final class CommentReplyLauncher {
    private static final String TAG = "CommentReplyLauncher";
    private static volatile CommentReplyLauncher sInstance;

    public final InjectorLike injector;
    /** The feed each attached composer's log context was shown in. */
    private final Map<LogContext, FeedViewerType> attached = Collections.synchronizedMap(new WeakHashMap<LogContext, FeedViewerType>());

    public CommentReplyLauncher(InjectorLike injector) {
        this.injector = injector;
    }

    public static CommentReplyLauncher getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CommentReplyLauncher.class) {
                if (sInstance == null) {
                    sInstance = new CommentReplyLauncher(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    /** An inline composer for story is shown in the feed of viewerType under logContext. */
    public final void attach(FeedProps story, FeedViewerType viewerType, LogContext logContext) {
        this.attached.put(logContext, viewerType);
        logContext.putString("tracking", tracking(story));
        record("composer_shown", story, viewerType == null ? null : viewerType.name(), logContext);
    }

    /** The comment composer of story was tapped; logContext may be null when none was set up. */
    public final void onComposerClicked(FeedProps story, String analyticsTag, LogContext logContext) {
        record("composer_clicked", story, analyticsTag, logContext);
    }

    /** A reply to story was started from source. */
    public final void launch(FeedProps story, String source, LogContext logContext) {
        record("reply_clicked", story, source, logContext);
    }

    private static String tracking(FeedProps story) {
        Object unit = story == null ? null : story.value;
        return unit instanceof FeedUnit ? ((FeedUnit) unit).getTracking() : null;
    }

    private void record(String action, FeedProps story, String source, LogContext logContext) {
        FeedViewerType feed = logContext == null ? null : this.attached.get(logContext);
        Log.i(TAG, action + " " + (logContext == null ? "-" : logContext.path()) + " source=" + source
                + " feed=" + feed + " tracking=" + tracking(story));
    }
}
