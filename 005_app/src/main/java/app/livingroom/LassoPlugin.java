package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The Lasso action link's button over the player. A tap posts the link's action on the action
 * bus, from the main thread; the count is how many Lasso actions the gate allows.
 */
public final class LassoPlugin extends RichVideoPlayerPlugin {
    public final FeedProps actionLinkProps;
    public final int actionCount;
    public final ActionEventBus actionEventBus;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final TextView actionButton;

    public LassoPlugin(Context context, AttributeSet attributeSet, int defStyle, FeedProps actionLinkProps, int actionCount, ActionEventBus actionEventBus, MainThreadExecutor2 mainThreadExecutor) {
        super(context, attributeSet, defStyle);
        this.actionLinkProps = actionLinkProps;
        this.actionCount = actionCount;
        this.actionEventBus = actionEventBus;
        this.mainThreadExecutor = mainThreadExecutor;
        this.actionButton = new TextView(context);
        this.actionButton.setOnClickListener(v -> this.mainThreadExecutor.runOnMainThread(() -> this.actionEventBus.publish(this.actionLinkProps)));
        addView(this.actionButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public String getLogContextTag() {
        return "LassoPlugin";
    }
}
