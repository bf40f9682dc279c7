/*
 * Builds a bitrate ladder only for frames whose sides are in a 9 to 8 ratio, and switches the
 * policy off for any other shape or a zero side.
 */
package app.livingroom;

import android.util.Pair;

public final class NineEighthsLadderPolicy extends ResolutionLadderPolicy {
    private static final int[] RESOLUTION_STEPS = { 720, 576, 432, 288, 144, 72 };

    public NineEighthsLadderPolicy(Clock4 clock, LiveCommentsConfigImpl config) {
        super(clock, config);
    }

    @Override
    public final void reset(boolean enabled, int frameWidth, int frameHeight, boolean isHdr) {
        super.reset(enabled, frameWidth, frameHeight, isHdr);

        if (!enabled)
            return;

        this.enabled = false;
        if (frameWidth != 0 && frameHeight != 0) {
            int longSide = Math.max(frameWidth, frameHeight);
            int shortSide = Math.min(frameWidth, frameHeight);
            // Compares long*8 with short*9. For example, 1152x1024 gives 9216 on both sides.
            if (longSide << 3 == 9 * shortSide)
                this.enabled = true;
        }

        if (!this.enabled)
            return;

        for (int i = 1; i < RESOLUTION_STEPS.length; i++) {
            int height = RESOLUTION_STEPS[i];
            int width = (height << 3) / 9;
            int bitrate = estimateBitrate(height, width);
            // Each threshold is the estimate for the next smaller step, paired with the current
            // step. With the 0.125 fallback this gives (1105920, 720), (622080, 576), (276480,
            // 432) and (69120, 288), and then stops, so 72 is never used.
            ladder.add(new Pair(bitrate, RESOLUTION_STEPS[i - 1]));
            if (bitrate < 100000)
                break;
        }
    }
}
