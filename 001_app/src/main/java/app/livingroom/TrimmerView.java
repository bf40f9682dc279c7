/*
 * Video trimmer strip with left and right handles, a shaded trimmed region and a playback
 * scrubber, all placed from millisecond values scaled to the play width. The play width is the
 * view's measured width minus both handles' widths. Each offset is counted from the left handle's
 * width, so a position of 0 lands at the left handle's inner edge. onLayout places all four
 * children, and each position setter moves only the views it affects.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TrimmerView extends ContentViewBase {
    public final View leftTrimmerView;
    private long leftTrimmerPositionMs;
    private long currentVideoPositionMs;
    public final View rightTrimmerView;
    private final View trimmedRegionView;
    private long rightTrimmerPositionMs;
    public final View scrubberView;
    public long videoDurationMs;

    /**
     * Stretches the shaded region from the left trim point to the right trim point.
     */
    private void updateTrimmedRegion() {
        this.trimmedRegionView.setLeft((int) getCurrentLeftTrimOffset());
        this.trimmedRegionView.setRight((int) getCurrentRightTrimOffset());
    }

    /**
     * Maps the playback position to the scrubber's left edge. The center is clamped between the
     * left handle's right edge and the right handle's left edge, and then half the scrubber width
     * is subtracted. Example: width 1000, handles of 50 each (play width 900), duration 10000,
     * position 2500, scrubber 20. That gives 0.25*900+50 = 275, so the left edge is 265.
     */
    private float getCurrentScrubberOffset() {
        float minScrubberOffset = (float) this.leftTrimmerView.getRight();
        float maxScrubberOffset = (float) this.rightTrimmerView.getLeft();
        return Math.min(maxScrubberOffset, Math.max(minScrubberOffset, ((this.videoDurationMs == 0 ? 0.0f : (((float) this.currentVideoPositionMs) / ((float) this.videoDurationMs)) * ((float) getVideoPlayWidth())) + ((float) this.leftTrimmerView.getMeasuredWidth()))) - (((float) this.scrubberView.getMeasuredWidth()) / 2.0f));
    }

    /**
     * For example, a width of 1000 with two 50-wide handles gives 900.
     */
    private int getVideoPlayWidth() {
        return (getMeasuredWidth() - this.leftTrimmerView.getMeasuredWidth()) - this.rightTrimmerView.getMeasuredWidth();
    }

    /**
     * Position 0 with a 50-wide handle gives 50, so the left handle spans 0 to 50.
     */
    public float getCurrentLeftTrimOffset() {
        // As with the scrubber, a zero duration puts the trim point at the left handle's width.
        return (this.videoDurationMs == 0 ? 0.0f : (((float) this.leftTrimmerPositionMs) / ((float) this.videoDurationMs)) * ((float) getVideoPlayWidth())) + ((float) this.leftTrimmerView.getMeasuredWidth());
    }

    /**
     * Also offset by the left handle's width, so the right handle's left edge sits on the trim
     * point. With the numbers above, a position equal to the duration gives 950, and the handle
     * spans 950 to 1000.
     */
    public float getCurrentRightTrimOffset() {
        return (this.videoDurationMs == 0 ? 0.0f : (((float) this.rightTrimmerPositionMs) / ((float) this.videoDurationMs)) * ((float) getVideoPlayWidth())) + ((float) this.leftTrimmerView.getMeasuredWidth());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The parent layout runs first; each child's edges are then overwritten from the current
        // times, using measured widths.
        super.onLayout(changed, l, t, r, b);
        int leftTrimmerLeft = (int) getCurrentLeftTrimOffset();
        this.leftTrimmerView.setLeft(leftTrimmerLeft - this.leftTrimmerView.getMeasuredWidth());
        this.leftTrimmerView.setRight(leftTrimmerLeft);
        int rightTrimmerRight = (int) getCurrentRightTrimOffset();
        this.rightTrimmerView.setLeft(rightTrimmerRight);
        this.rightTrimmerView.setRight(rightTrimmerRight + this.rightTrimmerView.getMeasuredWidth());
        int scrubberViewLeft = (int) getCurrentScrubberOffset();
        this.scrubberView.setLeft(scrubberViewLeft);
        this.scrubberView.setRight(scrubberViewLeft + this.scrubberView.getMeasuredWidth());
        updateTrimmedRegion();
    }

    /**
     * Only the scrubber moves; the trim handles and the shaded region stay where they are.
     */
    public void setCurrentVideoPositionMs(long currentPositionMs) {
        this.currentVideoPositionMs = currentPositionMs;
        int scrubberViewLeft = (int) getCurrentScrubberOffset();
        this.scrubberView.setLeft(scrubberViewLeft);
        this.scrubberView.setRight(scrubberViewLeft + this.scrubberView.getMeasuredWidth());
    }

    /**
     * Moves the left handle so that its right edge is the trim point, then resizes the shaded
     * region.
     */
    public void setLeftTrimmerPositionMs(long positionMs) {
        this.leftTrimmerPositionMs = positionMs;
        int leftTrimmerLeft = (int) getCurrentLeftTrimOffset();
        this.leftTrimmerView.setLeft(leftTrimmerLeft - this.leftTrimmerView.getMeasuredWidth());
        this.leftTrimmerView.setRight(leftTrimmerLeft);
        updateTrimmedRegion();
    }

    public void setRightTrimmerPositionMs(long positionMs) {
        this.rightTrimmerPositionMs = positionMs;
        int rightTrimmerViewRight = (int) getCurrentRightTrimOffset();
        this.rightTrimmerView.setLeft(rightTrimmerViewRight);
        this.rightTrimmerView.setRight(rightTrimmerViewRight + this.rightTrimmerView.getMeasuredWidth());
        updateTrimmedRegion();
    }

    /**
     * Zero makes every offset equal the left handle's width. Setting the duration moves no view
     * until the next layout or position setter call.
     */
    public void setVideoDurationMs(long durationMs) {
        this.videoDurationMs = durationMs;
    }

    public TrimmerView(Context context) {
        this(context, null, 0);
    }

    public TrimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the content layout, then looks up the four children once; all later positioning
        // goes through these references.
        setContentView(2132214935);
        this.leftTrimmerView = ViewFinder2.findView(this, 2131304713);
        this.rightTrimmerView = ViewFinder2.findView(this, 2131304714);
        this.trimmedRegionView = ViewFinder2.findView(this, 2131304716);
        this.scrubberView = ViewFinder2.findView(this, 2131304715);
    }
}
