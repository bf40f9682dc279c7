/*
 * Stacks a SeekBar and a centred TextView label in a FrameLayout, both full width and vertically
 * centred, with the label drawn over the track. The seek bar is public so the caller can attach
 * its own change listener. Any change of the enabled state puts the thumb back at the start.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** The new design of the slide-to-submit button: a bar whose thumb the viewer slides to the end, with its label over the track. */
public class NewSlideToSubmitButton extends FrameLayout {
    public final SeekBar seekBar;
    private final TextView label;

    public NewSlideToSubmitButton(Context context) {
        this(context, null);
    }

    public NewSlideToSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.seekBar = new SeekBar(context);
        // A max of 100 makes progress a percentage; a listener that compares progress with getMax
        // sees a full slide only at 100.
        this.seekBar.setMax(100);
        this.label = new TextView(context);
        this.label.setGravity(Gravity.CENTER);
        addView(this.seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // Added after the seek bar, so the label is drawn on top of the track.
        addView(this.label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public final void setSlideToSubmitLabel(String text) {
        this.label.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.seekBar.setEnabled(enabled);
        // Enabling and disabling both reset the thumb to 0, so a half-slid thumb does not carry
        // over.
        this.seekBar.setProgress(0);
    }
}
