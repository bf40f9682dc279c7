package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

/**
 * The ad break's bottom bar under the Social Player's video, shown while an ad plays beside the
 * video. It stands in a view stub, inflated the first time the bar shows; the bar is taken off the
 * player when the player unloads.
 */
public final class BottomBarController extends SocialPlayerController {
    public final ViewStub stub;
    /** The bar, once the stub is inflated; null before. */
    public View barView;

    public BottomBarController(InjectorContext injector, Context context, ViewStub stub) {
        super(context);
        this.stub = stub;
    }

    /** Inflates the bar on its first showing and shows it. */
    public final View showBar() {
        if (this.barView == null) {
            this.barView = this.stub.inflate();
        }
        this.barView.setVisibility(View.VISIBLE);
        return this.barView;
    }

    @Override
    public void onUnload() {
        if (this.barView != null) {
            this.barView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerAdBreakBottomBarController";
    }
}
