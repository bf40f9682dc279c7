/*
 * Stacks a centred play icon and an indeterminate spinner in a FrameLayout. setState sets both
 * children's visibility and the view's own visibility together. READY_TO_PLAY shows the icon,
 * LOADING shows the spinner, and any other state hides the whole view. The state field keeps the
 * last value for getState.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The play button over a GIF or video preview: a play glyph when ready to play, a spinner while
 * loading, nothing once loaded or when hidden.
 */
public class PlayButtonView extends FrameLayout {
    private final ImageView playIcon;
    private final ProgressBar spinner;
    private PlayButtonState state = PlayButtonState.HIDDEN;

    public PlayButtonView(Context context) {
        // Passes null attributes, so the view is built with defaults.
        this(context, null);
    }

    public PlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playIcon = new ImageView(context);
        playIcon.setImageResource(android.R.drawable.ic_media_play);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(playIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Calling setState here sets the children's visibility at once; without it both children
        // would show until the first setState.
        setState(PlayButtonState.HIDDEN);
    }

    public final PlayButtonState getState() {
        return state;
    }

    public final void setState(PlayButtonState state) {
        this.state = state;
        playIcon.setVisibility(state == PlayButtonState.READY_TO_PLAY ? View.VISIBLE : View.GONE);
        spinner.setVisibility(state == PlayButtonState.LOADING ? View.VISIBLE : View.GONE);
        // For states other than the two shown ones, the whole view is GONE, so it also takes no
        // layout space.
        setVisibility(state == PlayButtonState.READY_TO_PLAY || state == PlayButtonState.LOADING ? View.VISIBLE : View.GONE);
    }
}
