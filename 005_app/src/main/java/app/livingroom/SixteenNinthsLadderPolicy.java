/*
 * Builds a bitrate ladder for 16:9 frames from fixed size steps. When isWide is false, it also
 * builds one for other frames whose sides are multiples of 16, stepping in eighths of the frame.
 * Each entry pairs the estimate for the next smaller step with the current step, and building
 * stops after the first entry below 100000.
 */
package app.livingroom;

import android.util.Pair;

public final class SixteenNinthsLadderPolicy extends ResolutionLadderPolicy {
    private static final int[] WIDE_STEPS = { 1280, 1024, 896, 640, 512, 384, 256, 128 };
    private static final int[] NARROW_STEPS = { 1280, 1024, 768, 512, 256, 128 };

    public SixteenNinthsLadderPolicy(Clock4 clock, LiveCommentsConfigImpl config) {
        super(clock, config);
    }

    @Override
    public final void reset(boolean enabled, int frameWidth, int frameHeight, boolean isWide) {
        super.reset(enabled, frameWidth, frameHeight, isWide);
        if (!enabled)
            return;

        boolean is16Nineths = false;
        if (frameWidth != 0 && frameHeight != 0) {
            int longSide = Math.max(frameWidth, frameHeight);
            int shortSide = Math.min(frameWidth, frameHeight);
            // Compares long*9 with short*16. For example, 1280x720 gives 11520 on both sides.
            if (longSide * 9 == shortSide << 4)
                is16Nineths = true;
        }

        if (is16Nineths) {
            // With the 0.125 fallback, WIDE_STEPS runs from (2211840, 1280) down to (34560, 256).
            int[] steps = isWide ? NARROW_STEPS : WIDE_STEPS;
            for (int i = 1; i < steps.length; i++) {
                int height = steps[i];
                int width = (height * 9) >> 4;
                int bitrate = estimateBitrate(height, width);
                ladder.add(new Pair(bitrate, steps[i - 1]));
                if (bitrate < 100000)
                    return;
            }
        } else if (frameWidth % 16 == 0 && frameHeight % 16 == 0 && !isWide) {
            // Other sizes step down in eighths of the source size.
            int longSide = Math.max(frameWidth, frameHeight) >> 3;
            // A 1024x768 frame gives units of 128 and 96, so the first entry is (2257920, 1024).
            int shortSide = Math.min(frameWidth, frameHeight) >> 3;
            for (int i = 7; i > 0; i--) {
                int height = i * shortSide;
                int bitrate = estimateBitrate(i * longSide, height);
                ladder.add(new Pair(bitrate, (i + 1) * longSide));
                if (bitrate < 100000)
                    return;
            }
        }
    }
}
