package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The broadcast's status bar over the composer: the live indicator, the timer and the tooltip
 * shown on it. Suspending the broadcast stops their updates.
 */
public class BroadcastStatusView extends HostedView {
    public LiveBroadcastView statusIndicator;
    public boolean suspended;
    public boolean weakConnection;
    public BroadcastTimer timerView;
    public StatusIndicatorHolder indicatorHolder;
    public TooltipController tooltipController;
    public TaskHolder taskHolder;

    public BroadcastStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
