package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

/**
 * The ad break's context card over the Social Player's video, telling what the ad is about. It stands in a view stub of the Social Player, inflated the first
 * time the card shows; the card is taken off the player when the player unloads.
 */
public final class ContentController extends SocialPlayerController {
    public final ViewStub stub;
    public final ComposedVideoPlayer composedVideoPlayer;
    /** The card, once the stub is inflated; null before. */
    public View cardView;

    public ContentController(InjectorContext injector, Context context, ViewStub stub, ComposedVideoPlayer composedVideoPlayer) {
        super(context);
        this.stub = stub;
        this.composedVideoPlayer = composedVideoPlayer;
    }

    /** Inflates the card on its first showing and shows it. */
    public final View showCard() {
        if (this.cardView == null) {
            this.cardView = this.stub.inflate();
        }
        this.cardView.setVisibility(View.VISIBLE);
        return this.cardView;
    }

    @Override
    public void onUnload() {
        if (this.cardView != null) {
            this.cardView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerAdBreakContextCardController";
    }
}
