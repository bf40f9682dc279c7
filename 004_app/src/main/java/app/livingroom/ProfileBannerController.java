package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.util.concurrent.Executor;

/**
 * Puts the profile banner into its container: the fetch callback builds the banner's LithoView
 * (hidden until updateVisibility), and dismissing it removes the view and tells the server.
 */
public final class ProfileBannerController {
    public final GraphServiceClient queryExecutor;
    public final Executor callbackExecutor;
    public final ProfileBannerControllerHolder holder = new ProfileBannerControllerHolder(this);
    public String bannerId;
    public String actorId;
    public boolean shouldShow;
    public ViewGroup container;
    public ComponentContext componentContext;
    public LithoView lithoView;

    public ProfileBannerController(GraphServiceClient queryExecutor, Executor callbackExecutor) {
        this.queryExecutor = queryExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    public final void updateVisibility() {
        if (this.lithoView != null) {
            this.lithoView.setVisibility(this.shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    public final void removeBanner() {
        if (this.container != null && this.lithoView != null) {
            this.container.removeView(this.lithoView);
        }
    }
}
