package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells who made a video: the creator's name with whether the viewer follows them, and, for a
 * private creator, a line on whether the viewer subscribes.
 */
public class VideoInfoView extends LinearLayout {
    private final TextView infoText;
    private final TextView detailText;
    public String videoId;

    public VideoInfoView(Context context) {
        this(context, null);
    }

    public VideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.infoText = new TextView(context);
        this.detailText = new TextView(context);
        this.detailText.setVisibility(GONE);
        addView(this.infoText);
        addView(this.detailText);
    }

    public final void bindInfo(boolean followed, String name, String surface, String source, String videoId, boolean showFollow, boolean compact) {
        this.videoId = videoId;
        this.infoText.setText(name);
        this.infoText.setSelected(followed);
        this.detailText.setVisibility(GONE);
    }

    public final void bindDetail(boolean subscribed, String surface, String source) {
        this.detailText.setSelected(subscribed);
        this.detailText.setVisibility(VISIBLE);
    }
}
