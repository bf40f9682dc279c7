package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the video being played on the TV, with where the TV stands in it: the title of the bound
 * video and the position and duration its playback info gives, refreshed each time it draws.
 */
public class TvConnectionView extends TextView {
    private RichVideoPlayerParams params;
    private PlaybackInfoSource playbackInfoSource;
    /** Whether TVs are looked for; read the next time the view's visibility is worked out. */
    public boolean discoveryEnabled = true;
    private boolean autoManageVisibility = true;
    private boolean isAdBreak;

    public TvConnectionView(Context context) {
        super(context);
    }

    public TvConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        refresh();
        super.onDraw(canvas);
    }

    public final void bind(RichVideoPlayerParams params, PlaybackInfoSource playbackInfoSource) {
        this.params = params;
        this.playbackInfoSource = playbackInfoSource;
        refresh();
    }

    /** With true the view shows itself while TVs are looked for and no ad break runs; with false it stays hidden. */
    public final void setAutoManageVisibility(boolean autoManageVisibility) {
        this.autoManageVisibility = autoManageVisibility;
        updateVisibility();
    }

    public final void setIsAdBreak(boolean isAdBreak) {
        this.isAdBreak = isAdBreak;
        updateVisibility();
    }

    private void updateVisibility() {
        setVisibility(this.autoManageVisibility && this.discoveryEnabled && !this.isAdBreak ? VISIBLE : GONE);
    }

    public final void refresh() {
        CastPlaybackInfo info = this.playbackInfoSource == null ? null : this.playbackInfoSource.getPlaybackInfo();
        if (info == null) {
            setText(null);
            return;
        }
        setText(StringUtil2.concat(String.valueOf(info.positionMs / 1000), " / ", String.valueOf(info.durationMs / 1000)));
        setContentDescription(this.params == null ? null : this.params.getVideoId());
    }
}
