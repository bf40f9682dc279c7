/*
 * Keeps one label whose text is rebuilt from three settings: the badge text, the premiere flag and
 * the viewer count. Each setter stores its value and calls refresh, so the label always matches
 * the latest state. The text size is set separately, from the player's size.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The badge of a live video: "LIVE", or the broadcast's own label, or the premiere label, followed
 * by the number of viewers once there are any.
 */
public class LiveVideoIndicatorView extends LiveIndicatorView {
    private static final int LIVE_RED = 0xFFE41E3F;
    private final TextView label;
    private int viewerCount;
    private boolean premiere;
    private String badgeText;

    public LiveVideoIndicatorView(Context context) {
        this(context, null);
    }

    public LiveVideoIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        this.label.setTextColor(Color.WHITE);
        this.label.setBackgroundColor(LIVE_RED);
        this.label.setGravity(Gravity.CENTER);
        // The horizontal padding is 4 dp in pixels, for example 8 px at density 2.0; the cast
        // truncates any fraction.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        this.label.setPadding(padding, 0, padding, 0);
        addView(this.label);
        // Running refresh here gives the label text before any setter is called.
        refresh();
    }

    public final void setViewerCount(int count) {
        this.viewerCount = count;
        refresh();
    }

    /** The badge's text follows the size the video is shown at. */
    public final void setVideoPlayerViewSize(NavBarLabelSize size) {
        float textSizeSp;
        switch (size) {
            case EXTRA_SMALL:
                textSizeSp = 10.0f;
                break;
            case SMALL:
                textSizeSp = 12.0f;
                break;
            // Any size other than EXTRA_SMALL or SMALL uses 14 sp. SP units also scale with the
            // user's font size setting.
            default:
                textSizeSp = 14.0f;
                break;
        }
        this.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    public final void setIsPremiere(boolean premiere) {
        this.premiere = premiere;
        // Clearing the badge text lets the premiere or live label show. Calling setLiveBadgeText
        // after this keeps the custom text, but calling it before loses it.
        this.badgeText = null;
        refresh();
    }

    public final void setLiveBadgeText(String text) {
        this.badgeText = text;
        refresh();
    }

    private void refresh() {
        // Custom badge text wins over both built-in labels, whatever the premiere flag is.
        String text = this.badgeText != null ? this.badgeText
                : getResources().getString(this.premiere ? R.string.page_video_premiere_badge : R.string.live_status_indicator_live);
        // A count of zero or less shows no count. For example, with 12 viewers and no custom text,
        // the label reads the live string, then " · 12".
        this.label.setText(this.viewerCount > 0 ? text + " · " + this.viewerCount : text);
    }
}
