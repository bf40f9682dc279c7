package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

/**
 * Run by the player when the video of a show's card reaches the given part of its length: a
 * bubble on the card's follow button asks the viewer to follow the show, unless a bubble shows
 * already or the button is off screen.
 */
public final class FollowShowNuxTask extends DelayedPlayerTask {
    public final ComponentContext context;
    public final NuxBubbleManager bubbleManager;
    public final Provider visibilityTracker;
    public final GatekeeperHolder previewConfigHolder;

    public FollowShowNuxTask(float startFraction, float endFraction, ComponentContext context, NuxBubbleManager bubbleManager, Provider visibilityTracker, GatekeeperHolder previewConfigHolder) {
        super(startFraction, endFraction);
        this.context = context;
        this.bubbleManager = bubbleManager;
        this.visibilityTracker = visibilityTracker;
        this.previewConfigHolder = previewConfigHolder;
    }

    @Override
    public final void run() {
        View anchor = ShowPageVideoShareComponent.findDecorView(context);
        if (anchor == null || !anchor.isShown() || NuxBubbleManager.isBubbleVisible(bubbleManager)) {
            return;
        }
        BubbleSpec bubble = new BubbleSpec();
        bubble.layoutResId = R.layout.nux_bubble;
        bubble.bodyText = anchor.getResources().getString(R.string.watch_tab_follow_tooltip_subtitle);
        bubble.anchorRef = new WeakReference<>(anchor);
        bubbleManager.pendingBubble = bubble;
        bubbleManager.bubbleView = NuxBubbleManager.showBubble(bubbleManager, bubble);
        if (bubbleManager.bubbleView != null) {
            NuxBubbleManager.positionBubble(bubbleManager, bubble);
        }
    }
}
