package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentManager;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.instantarticles.InstantArticleFragment;

/**
 * The about banner of a live video: a tap shows the broadcast's about article, named by its config,
 * embedded in the container under the banner, and logs the tap. Reset takes the article down.
 */
public final class LiveAboutBanner {
    public final ScopeSnapshot injector;
    public final BroadcastAnalyticsLogger analyticsLogger;
    public GSTModel config;
    public ViewStub aboutStub;
    public InstantArticleFragment aboutFragment;
    public FragmentManager fragmentManager;

    public LiveAboutBanner(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
        this.analyticsLogger = (BroadcastAnalyticsLogger) ServiceLocator.get(25979, injector);
    }

    public static FragmentManager getFragmentManager(LiveAboutBanner banner) {
        return banner.fragmentManager;
    }

    /** Takes the about article down and hides its container; the next tap builds it again. */
    public static void resetBanner(LiveAboutBanner banner) {
        if (banner.aboutFragment != null && banner.fragmentManager != null) {
            banner.fragmentManager.beginTransaction().remove(banner.aboutFragment).commitAllowingStateLoss();
        }
        banner.aboutFragment = null;
        if (banner.aboutStub != null) {
            banner.aboutStub.setVisibility(View.GONE);
        }
    }
}
