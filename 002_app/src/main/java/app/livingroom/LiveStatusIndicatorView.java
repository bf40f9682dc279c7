package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The badge of a live video: LIVE in red while the broadcast is on air, a grey break badge during
 * a commercial break, and greyed while the viewer has rewound behind the live edge.
 */
public class LiveStatusIndicatorView extends TextView {
    private static final int LIVE_COLOR = 0xFFE41E3F;
    private static final int INACTIVE_COLOR = 0xFF606770;

    private LiveIndicatorType indicatorType = LiveIndicatorType.LIVE;
    private boolean rewound;

    public LiveStatusIndicatorView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(2 * padding, padding, 2 * padding, padding);
        update();
    }

    public final void setIndicatorType(LiveIndicatorType type) {
        this.indicatorType = type;
        update();
    }

    public final void setRewound(boolean rewound) {
        this.rewound = rewound;
        update();
    }

    private void update() {
        boolean live = this.indicatorType == LiveIndicatorType.LIVE;
        setText(live ? R.string.live_status_indicator_live : R.string.live_status_indicator_break);
        setBackgroundColor(live && !this.rewound ? LIVE_COLOR : INACTIVE_COLOR);
    }
}
