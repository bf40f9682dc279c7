package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The overlay over a player whose video is cast to a TV: a dimming layer while the TV plays it and
 * a spinner while the cast reports progress before local playback starts. Both start hidden.
 */
public class TVPlayerStatusView extends FrameLayout {
    public final ScopeSnapshot mInjector;
    public final AtomicReference originRef = new AtomicReference();
    public final AtomicReference videoIdRef = new AtomicReference();
    public final AtomicReference playerTypeRef = new AtomicReference();
    public final AtomicReference playbackStartedRef = new AtomicReference(Boolean.FALSE);
    public final AtomicReference statusModeRef = new AtomicReference(PlayerStatusMode.NONE);
    public final TVPlayerStatusStateSubscriber eventSubscriber = new TVPlayerStatusStateSubscriber(this);
    public CastPlayerStateListener playerListener;
    public final View statusView;
    public final View progressView;
    public int savedPosition = -1;
    public int lastPosition = -1;

    public TVPlayerStatusView(Context context) {
        super(context);
        this.mInjector = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.statusView = new View(context);
        this.statusView.setBackgroundColor(Color.argb(153, 0, 0, 0));
        this.statusView.setVisibility(View.GONE);
        addView(this.statusView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.progressView = new ProgressBar(context);
        this.progressView.setVisibility(View.GONE);
        addView(this.progressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the overlay while the TV casts this view's video and hides it otherwise. The cast
     * listener may call from any thread, so the views change on the main thread.
     */
    public static void updateStatus(TVPlayerStatusView view) {
        String videoId = (String) view.videoIdRef.get();
        CastSessionManager manager = (CastSessionManager) Injector.getInstance(3, 33072, view.mInjector);
        boolean casting = videoId != null && manager.available && manager.getSession().isCastingVideo(videoId);
        view.statusModeRef.set(casting ? PlayerStatusMode.CASTING : PlayerStatusMode.NONE);
        view.post(new Runnable() {
            @Override
            public void run() {
                view.statusView.setVisibility(casting ? View.VISIBLE : View.GONE);
                if (!casting) {
                    view.progressView.setVisibility(View.GONE);
                }
            }
        });
    }
}
