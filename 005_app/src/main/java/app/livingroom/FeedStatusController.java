package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.lang.ref.WeakReference;

/**
 * Plays the channel feed's videos by themselves: once the feed rests on a video view for a while
 * (message 1) the autoplay listener is told to play it.
 */
public final class FeedStatusController implements Handler.Callback {
    /** How long the feed must rest on a video before it plays, as the scroll handler waits too. */
    public static final long AUTOPLAY_DELAY_MS = 2000L;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final ViewportListener viewportListener = new ViewportListener() {
        @Override
        public void onFeedUnitViewed(GraphQLFeedUnitEdge edge, FeedType feedType) {
            if (viewRef != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, AUTOPLAY_DELAY_MS);
            }
        }
    };
    public final ChildViewListener childListener = new ChildViewListener() {
        @Override
        public void onChildAttached(View child) {
            viewRef = new WeakReference<>(child);
        }

        @Override
        public void onChildDetached(View child) {
            if (viewRef != null && viewRef.get() == child) {
                viewRef = null;
                handler.removeMessages(1);
            }
        }
    };
    public RootAutoplayListener autoplayListener;
    public RootDismissListener dismissListener;
    public PlayerOrigin origin;
    public Object target;
    public WeakReference viewRef;

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        View view = viewRef != null ? (View) viewRef.get() : null;
        if (view != null && autoplayListener != null) {
            autoplayListener.onAutoplay(view);
        }
        return true;
    }
}
