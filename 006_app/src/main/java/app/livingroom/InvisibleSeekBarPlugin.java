/*
 * A video seek-bar plugin whose own views stay hidden while it copies their progress, times and
 * resolution changes to another player's seek bar. bind takes a listener from the player params'
 * extras. After the base class refreshes the hidden views, updateProgressNow reads their progress,
 * max and time texts. It writes them into the registered player's MediaSeekBarView when that
 * player shows the same video as the listener's session. resetState drops the listener, which
 * stops the copying.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class InvisibleSeekBarPlugin extends BaseVideoSeekBar {
    /**
     * Set only by bind and cleared by resetState; while it is null, nothing is copied or
     * forwarded.
     */
    private InvisibleSeekBarListener mSeekBarListener;
    private final ThemedTextView mTimePosTextView;
    private final ThemedTextView mTimeDurationTextView;
    private final SeekBar mSeekBar;

    public int getContentView() {
        return 2132280056;
    }

    public String getLogContextTag() {
        return "InvisibleSeekBarPlugin";
    }

    public InvisibleSeekBarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTimePosTextView = (ThemedTextView)getView(2131298349);
        mTimeDurationTextView = (ThemedTextView)getView(2131302973);
        mSeekBar = (SeekBar)getView(2131303566);
        int count = this.getChildCount();

        // the plugin stays hidden; it only mirrors its state to a listener
        for(int i = 0; i < count; ++i) {
            this.getChildAt(i).setVisibility(View.GONE);
        }

    }

    public final void resetState() {
        mSeekBarListener = null;
    }

    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean prefetch) {
        // Params without this key leave any earlier listener in place.
        if (richVideoPlayerParams.extras.containsKey("InvisibleSeekBarListenerKey")) {
            super.mIsTimeDisplayDirty = true;
            mSeekBarListener = (InvisibleSeekBarListener)richVideoPlayerParams.extras.get("InvisibleSeekBarListenerKey");
            updateProgressNow();
        }

    }

    @Override
    public final void updateProgressNow() {
        // With no playback controller, nothing is refreshed or copied, not even the base update.
        if (super.playbackController != null) {
            // The base refresh runs before the hidden views are read below.
            super.updateProgressNow();
            InvisibleSeekBarListener listener = mSeekBarListener;
            if (listener != null) {
                int curr = mSeekBar.getProgress();
                int max = mSeekBar.getMax();
                CharSequence currTextPos = mTimePosTextView.getText();
                CharSequence duraTextPos = mTimeDurationTextView.getText();
                VideoSession session = listener.session;
                ActivePlayerHolder holder = ((SessionRegistry) ServiceLocator.get(2, 17536, session.context)).holder;
                // Copies only when a player holder exists and its video id matches the session's
                // id according to StringUtil.areEqual.
                if (holder != null && StringUtil.areEqual(session.videoId, ((VideoPlayerView) holder.player).getVideoId())) {
                    MediaSeekBarView seekbar = holder.player.component.seekBarView;
                    seekbar.elapsedTimeView.setText(currTextPos);
                    seekbar.durationView.setText(duraTextPos);
                    // Max and progress go to the target SeekBar only when they differ from its
                    // cached fields, which keeps those fields in step with what the bar shows.
                    if (seekbar.progressMax != max) {
                        seekbar.progressMax = max;
                        seekbar.seekBar.setMax(max);
                    }
                    if (seekbar.progress != curr) {
                        seekbar.progress = curr;
                        seekbar.seekBar.setProgress(curr);
                    }
                }
            }
        }
    }

    @Override
    public final void notifyResolutionChanged(VideoDefinition videoDefinition) {
        super.notifyResolutionChanged(videoDefinition);
        InvisibleSeekBarListener listener = mSeekBarListener;
        // Resolution changes are forwarded only while a listener is set.
        if (listener != null) {
            listener.onResolutionChanged(videoDefinition);
        }
    }

}
