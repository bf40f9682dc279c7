/*
 * Shows the lip-sync music control as one of three faces: a download progress bar, a countdown
 * view or a play button. setMusicState and setVisible each store a value and then redraw. The
 * button's icon is the one for the state mapped from the current one. The visible flag decides
 * whether the whole view is shown.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class LipsyncMusicStateView extends ContentViewBase {
    /**
     * Maps each state to the state whose icon the button shows. PLAY and PAUSE swap, DOWNLOADED
     * maps to COUNTDOWN, and the other states map to themselves.
     */
    private static final Map nextStates = ImmutableMap.builder().put(MusicState.DOWNLOADED, MusicState.COUNTDOWN).put(MusicState.COUNTDOWN, MusicState.COUNTDOWN).put(MusicState.PLAY, MusicState.PAUSE).put(MusicState.PAUSE, MusicState.PLAY).put(MusicState.DOWNLOAD, MusicState.DOWNLOAD).put(MusicState.NONE, MusicState.NONE).build();
    /**
     * Icon resource for each target state; COUNTDOWN and DOWNLOAD use 0.
     */
    private static final Map stateIcons = ImmutableMap.builder().put(MusicState.DOWNLOADED, Integer.valueOf(2131233984)).put(MusicState.COUNTDOWN, Integer.valueOf(0)).put(MusicState.PLAY, Integer.valueOf(2131233513)).put(MusicState.PAUSE, Integer.valueOf(2131233398)).put(MusicState.DOWNLOAD, Integer.valueOf(0)).put(MusicState.NONE, Integer.valueOf(2131233266)).build();
    public final ProgressBar downloadProgress;
    public final GlyphButton playButton;
    public MusicState musicState;
    public final View countdownView;
    public boolean visible;

    public MusicState getMusicState() {
        return this.musicState;
    }

    public void setMusicState(MusicState musicState) {
        this.musicState = musicState;
        updateView();
    }

    public void setVisible(boolean z) {
        this.visible = z;
        updateView();
    }

    private void updateView() {
        // All six states are mapped, so this step is skipped only for a null state. Example: PLAY
        // maps to PAUSE, so the button shows the PAUSE icon.
        if (nextStates.containsKey(this.musicState)) {
            MusicState musicState = (MusicState) nextStates.get(this.musicState);
            if (stateIcons.containsKey(musicState)) {
                ((DrawableImageView) this.playButton).setImageResource(((Integer) stateIcons.get(musicState)).intValue());
                if (this.visible && musicState != MusicState.NONE) {
                    setVisibility(View.VISIBLE);
                }
            }
        }
        // When the view is not visible it goes GONE as a whole, and its children keep their last
        // visibility. When visible, exactly one child is shown: the progress bar for DOWNLOAD, the
        // countdown view for COUNTDOWN and the button for any other state.
        if (this.visible) {
            setVisibility(View.VISIBLE);
            if (this.musicState == MusicState.DOWNLOAD) {
                this.downloadProgress.setVisibility(View.VISIBLE);
                this.countdownView.setVisibility(View.GONE);
            } else if (this.musicState == MusicState.COUNTDOWN) {
                this.downloadProgress.setVisibility(View.GONE);
                this.countdownView.setVisibility(View.VISIBLE);
            } else {
                this.downloadProgress.setVisibility(View.GONE);
                this.countdownView.setVisibility(View.GONE);
                this.playButton.setVisibility(View.VISIBLE);
                return;
            }
            this.playButton.setVisibility(View.GONE);
            return;
        }
        setVisibility(View.GONE);
    }

    public LipsyncMusicStateView(Context context) {
        this(context, null);
    }

    public LipsyncMusicStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LipsyncMusicStateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132214434);
        this.downloadProgress = (ProgressBar) ViewFinder2.find((View) this, 2131298795);
        this.playButton = (GlyphButton) ViewFinder2.find((View) this, 2131298793);
        this.countdownView = ViewFinder2.find((View) this, 2131298788);
        // The view starts in NONE but is not redrawn here, so its first visibility comes from the
        // layout until a setter runs.
        this.musicState = MusicState.NONE;
    }
}
