/*
 * Each mount clears the TextView, applies the text size in sp, the colour and the alignment, then
 * posts a Runnable on the view. The Runnable shows one text and posts itself again. texts and
 * cycleDuration are captured when the view mounts, so the running cycle keeps those values.
 * onUnmount removes the stored Runnable from the view.
 */
package app.livingroom;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * Shows its texts one at a time in a single line: the first after firstDelay ms, then the next one
 * every cycleDuration ms, starting over after the last. gravity is the text alignment
 * (View.TEXT_ALIGNMENT_*).
 */
public final class RotatingTextLayout extends Component {
    public ImmutableList texts;
    public float textSize;
    public int textColor;
    public int gravity;
    public int firstDelay;
    public int cycleDuration;

    private Runnable rotateTask;

    public RotatingTextLayout() {
        super("RotatingTextLayout");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        return textView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        final TextView textView = (TextView) content;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        textView.setTextColor(this.textColor);
        textView.setTextAlignment(this.gravity);
        textView.setText(null);
        // With null or empty texts nothing is posted, and the view stays blank.
        if (this.texts == null || this.texts.isEmpty()) {
            return;
        }
        final ImmutableList shown = this.texts;
        final int cycle = this.cycleDuration;
        this.rotateTask = new Runnable() {
            // Each mount makes a new Runnable, so the cycle starts again from the first text.
            private int index;

            @Override
            public void run() {
                textView.setText(String.valueOf(shown.get(this.index)));
                // Example: with three texts the index runs 0, 1, 2, 0, and so on.
                this.index = (this.index + 1) % shown.size();
                // A single text is shown once, and nothing more is posted.
                if (shown.size() > 1) {
                    textView.postDelayed(this, cycle);
                }
            }
        };
        textView.postDelayed(this.rotateTask, this.firstDelay);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((TextView) content).removeCallbacks(this.rotateTask);
        // Clearing the field means a later unmount without a new mount passes null to
        // removeCallbacks.
        this.rotateTask = null;
    }
}
