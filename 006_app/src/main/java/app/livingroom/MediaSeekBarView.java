/*
 * A seek bar with elapsed-time and duration labels and an HD button for the video named by
 * mediaId. The constructor inflates the layout and finds its child views. It also attaches a scrub
 * listener and an HD toggle listener, which both act through the session registry fetched here.
 * progressMax and progress cache the bar's state for code that updates it from elsewhere.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class MediaSeekBarView extends BaseLinearLayout {
    private final ThemedTextView hdButton;
    private final int hdActiveColor;
    private final int hdInactiveColor;
    public final SeekBar seekBar;
    public final ThemedTextView elapsedTimeView;
    public final ThemedTextView durationView;
    /**
     * Cached copies of the SeekBar's max and progress, which writers compare against to skip
     * unchanged updates.
     */
    public int progressMax;
    public int progress;
    public boolean hdEnabled;
    public String mediaId;
    public SessionRegistry playerStateManager;

    /**
     * When visible is false the button is GONE and takes no layout space; enabled chooses between
     * the accent colour and the inactive colour.
     */
    public final void setHdButtonState(boolean visible, boolean enabled) {
        this.hdButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.hdButton.setTextColor(enabled ? this.hdActiveColor : this.hdInactiveColor);
    }

    public void setMediaId(String id) {
        this.mediaId = id;
    }

    public MediaSeekBarView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MediaSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.playerStateManager = SessionRegistry.fromServiceLocator(ServiceLocator.get(this.getContext()));
        this.setOrientation(0);
        this.setContentView(2132279817);
        this.seekBar = (SeekBar) ViewFinder2.findView(this, 2131303571);
        this.elapsedTimeView = (ThemedTextView) ViewFinder2.findView(this, 2131296898);
        this.durationView = (ThemedTextView) ViewFinder2.findView(this, 2131296637);
        this.hdButton = (ThemedTextView) ViewFinder2.findView(this, 2131303016);
        this.hdActiveColor = ColorResolver2.resolveColor(this.getContext(), ColorToken.ACCENT);
        this.hdInactiveColor = ColorResolver.getColor(this.getContext(), 2131099919);
        // Both listeners receive this view, so they read mediaId, hdEnabled and playerStateManager
        // when an event fires, not when they are attached.
        this.seekBar.setOnSeekBarChangeListener(new SeekBarScrubListener(this));
        this.hdButton.setOnClickListener(new SeekBarHdToggleListener(this));
    }
}
