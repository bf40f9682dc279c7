package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The status of a live video over its player: a row of the live badge, the rewound label and the
 * viewer count, whose last two slide in and out, and under it the bar of social actions that fades
 * with the status. The viewer count shows only while the status is showing.
 */
public class LiveVideoStatusView extends LinearLayout {
    public static final int REWOUND_INDEX = 1;
    public static final int VIEWER_COUNT_INDEX = 2;

    public final AnimatedVisibilityLayout visibilityLayout;
    public final LiveStatusIndicatorView indicatorView;
    public final TextView rewoundView;
    public final TextView viewerCountView;
    public final LinearLayout socialPlayerActionBar;
    public boolean isShowing = true;
    /** The last fade-out of the status has ended. */
    public boolean animatedOut;
    /** A cover is shown behind the status. */
    public boolean hasCover;
    /** The cover shows at once, without its blur animation. */
    public boolean skipBlurAnimation;
    public boolean isRewound;

    public LiveVideoStatusView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.visibilityLayout = new AnimatedVisibilityLayout(context);
        this.visibilityLayout.setOrientation(HORIZONTAL);
        this.indicatorView = new LiveStatusIndicatorView(context);
        this.rewoundView = new TextView(context);
        this.rewoundView.setText(R.string.live_status_rewound);
        this.rewoundView.setTextColor(Color.WHITE);
        this.rewoundView.setVisibility(GONE);
        this.viewerCountView = new TextView(context);
        this.viewerCountView.setTextColor(Color.WHITE);
        this.viewerCountView.setVisibility(GONE);
        this.visibilityLayout.addView(this.indicatorView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.visibilityLayout.addView(this.rewoundView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.visibilityLayout.addView(this.viewerCountView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.visibilityLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.socialPlayerActionBar = new LinearLayout(context);
        this.socialPlayerActionBar.setOrientation(HORIZONTAL);
        addView(this.socialPlayerActionBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setSkipBlurAnimation(boolean skip) {
        this.skipBlurAnimation = skip;
    }

    public final void setIndicatorType(LiveIndicatorType type) {
        this.indicatorView.setIndicatorType(type);
    }

    public final void setIsRewound(boolean rewound) {
        this.isRewound = rewound;
        this.indicatorView.setRewound(rewound);
        this.visibilityLayout.animateChildVisibility(rewound, REWOUND_INDEX);
    }

    public final void clearRewound() {
        setIsRewound(false);
    }

    /** Slides the viewer count in, while the status is showing, or out. */
    public final void setShowViewerCount(boolean show) {
        this.visibilityLayout.animateChildVisibility(show && this.isShowing, VIEWER_COUNT_INDEX);
    }
}
