package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An inline video view that works out, just before it starts by itself, why it plays:
 * applyPlayReason sets the play reason the video is then started with.
 */
public class BuO extends RichVideoPlayer {
    private PlayReason playReason = PlayReason.BY_PLAYER;

    public BuO(Context context) {
        super(context);
    }

    public BuO(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuO(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayReason(PlayReason playReason) {
        this.playReason = playReason;
    }

    public PlayReason getPlayReason() {
        return this.playReason;
    }

    /** Sets the play reason for a start the view makes by itself; subclasses decide it. */
    public void applyPlayReason() {
    }

    /** Starts the video by itself, for the reason applyPlayReason gives. */
    public void autoplay() {
        applyPlayReason();
        play(this.playReason);
    }
}
