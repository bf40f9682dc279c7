package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A video's item in a page's video viewer: the view that holds it, with the services a tap on it
 * uses to log the tap and open the video.
 */
public class PageVideoItemHolder extends FrameLayout {
    public final ScopeSnapshot injector;
    public final FullscreenVideoPlayerLauncher intentLauncher;
    public final GatekeeperStore videoAnalytics;
    public final ViewerContextProvider viewerContextProvider;

    public PageVideoItemHolder(Context context) {
        this(context, null);
    }

    public PageVideoItemHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(2, serviceLocator);
        this.intentLauncher = new FullscreenVideoPlayerLauncher(serviceLocator);
        this.videoAnalytics = MobileConfigProvider.get(serviceLocator);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(serviceLocator);
    }
}
