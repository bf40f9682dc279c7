/*
 * Lets the user choose a step from 1 to maxStep on a slider whose progress runs from 0 to maxStep
 * - 1, so progress is always step - 1. setStep and setStepMax move the slider from code, while
 * user drags set step in onProgressChanged. After each change the label is refreshed from the
 * callback, which also hears when a drag starts and ends. Without a callback the slider still
 * works but the label stays as it was.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks a whole number of steps (the days a boost runs) from 1 to maxStep with a slider, and
 * shows the label its callback gives for the step.
 */
public class DurationStepperView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public final TextView labelView;
    public final SeekBar seekBar;
    public int step = 1;
    public int maxStep = 364;
    private StepperCallback callback;

    public DurationStepperView(Context context) {
        this(context, null);
    }

    public DurationStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.labelView = new TextView(context);
        this.seekBar = new SeekBar(context);
        addView(this.labelView);
        addView(this.seekBar);
        // Progress is zero-based, so the default maxStep of 364 gives a slider maximum of 363.
        this.seekBar.setMax(this.maxStep - 1);
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    public void setStepperCallback(StepperCallback callback) {
        this.callback = callback;
        // Refreshes the label at once, so a step set before the callback arrived still gets its
        // label.
        updateLabel();
    }

    /** Steps outside 1..maxStep are brought inside it. */
    public void setStep(int step) {
        // For example, with maxStep 364, setStep(0) gives 1 and setStep(400) gives 364.
        this.step = Math.max(1, Math.min(step, this.maxStep));
        this.seekBar.setProgress(this.step - 1);
        updateLabel();
    }

    public void setStepMax(int maxStep) {
        // A maxStep below 1 becomes 1, which leaves the slider with a maximum of 0.
        this.maxStep = Math.max(1, maxStep);
        this.seekBar.setMax(this.maxStep - 1);
        // Only a step above the new maximum is moved; setStep then resyncs both the slider and the
        // label.
        if (this.step > this.maxStep) {
            setStep(this.maxStep);
        }
    }

    private void updateLabel() {
        if (this.callback != null) {
            this.labelView.setText(this.callback.onStepChanged(this.step));
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is skipped, because setStep has
        // already stored the step.
        if (fromUser && progress + 1 != this.step) {
            this.step = progress + 1;
            updateLabel();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (this.callback != null) {
            this.callback.onDragStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (this.callback != null) {
            this.callback.onDragEnd();
        }
    }
}
