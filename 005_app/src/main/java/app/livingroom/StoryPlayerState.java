package app.livingroom;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The living room's video player as its listeners and runnables see it: its view and the overlay
 * over it, the living room it plays, and the scope its services come from.
 */
public class StoryPlayerState {
    public final View view;
    public final ScopeSnapshot injector;
    /** The overlay drawn over the video; null until the player has one. */
    public View overlay;
    public String livingRoomId;
    public boolean autoplay;
    /** The inline player the story's video plays in, or null. */
    public InlineVideoPlayer videoPlayer;
    /** The tag of the story queue this player follows; null for an untagged player. */
    public Object storyTag;
    /** The controls (StoryControlsListener) told to show themselves when the player's queue moves on. */
    public final Set listeners = new CopyOnWriteArraySet();
    /** The living room banner shown over the player; banner events start it over. */
    public final LivingRoomBannerController controller;

    public StoryPlayerState(View view, InjectorLike injector) {
        this.view = view;
        this.injector = new ScopeSnapshot(8, injector);
        this.controller = new LivingRoomBannerController(injector);
    }

    public final Context getContext() {
        return this.view.getContext();
    }

    /** Whether the player's view is on screen: attached, and it and its parents visible. */
    public final boolean isVisible() {
        return this.view.isShown();
    }

    public final void setOverlayVisible(boolean visible) {
        if (this.overlay != null) {
            this.overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
