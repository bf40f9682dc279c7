/*
 * Picks an encode resolution from a bitrate ladder that subclass reset methods fill from the
 * largest long side at index 0 downward. selectResolution maps a bitrate to a ladder index and
 * damps changes with a hold after each switch, a percentage margin before moving to a lower index,
 * a vote over recent samples and an optional delay. It then scales the chosen long side to the
 * frame's aspect ratio. currentIndex, lastChangeTime, holdStart and lastLevel carry state between
 * calls, and selection does nothing until reset enables it.
 */
package app.livingroom;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ResolutionLadderPolicy {
    public int currentIndex;
    public boolean enabled;
    public int frameHeight;
    public int frameWidth;
    private int lastLevel;
    private long lastChangeTime;
    private long holdStart;
    private final Clock4 clock;
    public final LiveCommentsConfigImpl config;
    public final List recentSamples = new ArrayList();
    // Each entry pairs a bitrate threshold with the long side of the resolution to use above it.
    public final List ladder = new ArrayList();
    public int levelOffset = 0;

    public ResolutionLadderPolicy(Clock4 clock, LiveCommentsConfigImpl config) {
        this.clock = clock;
        this.config = config;
    }

    /**
     * Returns width*height*30 times a configured factor, falling back to 0.125 when that factor is
     * outside (0, 1). For example, 576x512 gives 1105920.
     */
    public final int estimateBitrate(int width, int height) {
        double targetBitsPerFrame = ((ExperimentConfig3) this.config.config).getDouble(1128992284541115L);
        if (targetBitsPerFrame <= 0.0 || targetBitsPerFrame >= 1.0)
            targetBitsPerFrame = 0.125;
        return (int) (width * height * 30 * targetBitsPerFrame);
    }

    public final Pair selectResolution(int targetBitrate, int outputWidth, int outputHeight, int frameRate) {
        if (!this.enabled || this.ladder.isEmpty())
            return new Pair(outputWidth, outputHeight);

        // Scales the bitrate to 30 fps, so 350000 at 15 fps becomes 700000. A non-positive frame
        // rate leaves it unchanged. The floor of 100000 below matches the cutoff the ladders stop
        // at.
        if (frameRate > 0)
            targetBitrate = targetBitrate * 30 / frameRate;

        if (targetBitrate < 100000)
            targetBitrate = 100000;

        long now = this.clock.now();
        // Keep the current level for three seconds after a change.
        if (this.lastChangeTime != 0 && now - this.lastChangeTime <= 3000L) {
            // During the hold the index is not recomputed. After reset lastChangeTime is 0, so the
            // first call always skips this branch.
            int resolutionHeight = (Integer) ((Pair) this.ladder.get(this.currentIndex)).second;
            int resolutionWidth;
            if (outputHeight > outputWidth) {
                resolutionWidth = (this.frameWidth * resolutionHeight) / this.frameHeight;
            } else {
                resolutionWidth = resolutionHeight;
                resolutionHeight = (this.frameHeight * resolutionHeight) / this.frameWidth;
            }
            return new Pair(resolutionWidth, resolutionHeight);
        }

        int targetLevel;
        if (!this.ladder.isEmpty() && this.ladder.size() > 0) {
            targetLevel = this.ladder.size() - 1;
        } else {
            targetLevel = 0;
        }

        for (int i = 0; i < this.ladder.size(); i++) {
            // Takes the first entry whose threshold the bitrate exceeds, and otherwise the last
            // entry. With thresholds 1105920, 622080, 276480 and 69120, a bitrate of 700000 picks
            // index 1.
            if (targetBitrate > (Integer) ((Pair) this.ladder.get(i)).first) {
                targetLevel = i;
                break;
            }
        }

        // Moving to a lower index requires the previous entry's threshold scaled by a configured
        // percentage. At 120 percent, leaving index 2 needs at least 746496. The check never fires
        // while currentIndex is -1.
        if (targetLevel < this.currentIndex) {
            int hysteresisPercent = (int) ((ExperimentConfig3) this.config.config).getLong(566042340099537L);
            if (targetBitrate < ((Integer) ((Pair) this.ladder.get(this.currentIndex - 1)).first).intValue() * hysteresisPercent / 100)
                targetLevel = this.currentIndex;
        }

        // Shift one level when enough recent samples lie above or below the configured bounds.
        if (((ExperimentConfig3) this.config.config).getBoolean(284567357820965L) &&
                this.recentSamples.size() >= (int) ((ExperimentConfig3) this.config.config).getLong(566042338198978L) &&
                !this.ladder.isEmpty()) {
            // Counts samples above the high bound and below the low bound. A sample between the
            // bounds counts toward neither, and the -1 written by reset counts as low whenever the
            // low bound is above -1.
            int highCount = 0;
            int lowCount = 0;
            for (Object sample : this.recentSamples) {
                int s = (Integer) sample;
                if (s > (int) ((ExperimentConfig3) this.config.config).getLong(566042338133441L)) {
                    highCount++;
                } else if (s < (int) ((ExperimentConfig3) this.config.config).getLong(566042338330052L)) {
                    lowCount++;
                }
            }
            // The threshold is the sample count minus a configured tolerance. Low votes are
            // checked first, so they win when both counts reach it.
            int threshold = this.recentSamples.size() - (int) ((ExperimentConfig3) this.config.config).getLong(566042338264515L);
            if (lowCount >= threshold) {
                if (targetLevel > 0)
                    targetLevel--;
            } else if (highCount >= threshold && targetLevel < this.ladder.size() - 1) {
                targetLevel++;
            }
        }

        // Delay moves to a lower index until the hold period has passed.
        if ((int) ((ExperimentConfig3) this.config.config).getLong(566042338592199L) > 0) {
            if (targetLevel < this.currentIndex) {
                // The first downward request starts the hold, remembers its target and keeps the
                // current index.
                if (this.holdStart == 0L) {
                    this.holdStart = now;
                    this.lastLevel = targetLevel;
                    targetLevel = this.currentIndex;
                } else if (now < this.holdStart + (int) ((ExperimentConfig3) this.config.config).getLong(566042338592199L)) {
                    // Within the hold, the largest index requested is remembered, which is the
                    // smallest move.
                    this.lastLevel = Math.max(targetLevel, this.lastLevel);
                    targetLevel = this.currentIndex;
                } else {
                    // Once the hold expires, the move goes to the larger of the current and
                    // remembered targets, and the hold is cleared.
                    targetLevel = Math.max(targetLevel, this.lastLevel);
                    this.lastLevel = targetLevel;
                    this.holdStart = 0L;
                }
            } else {
                this.holdStart = 0L;
            }
        }

        // Only an actual change restarts the post-change hold.
        if (targetLevel != this.currentIndex) {
            this.currentIndex = targetLevel;
            this.lastChangeTime = now;
        }

        Pair selected = (Pair) this.ladder.get(this.currentIndex);
        int height = (Integer) selected.second;
        int width;
        // Portrait output uses the ladder value as height: a 720x1280 frame at 1024 gives
        // 576x1024. Landscape output uses it as width, so a 1280x720 frame gives 1024x576.
        if (outputHeight > outputWidth) {
            width = (this.frameWidth * height) / this.frameHeight;
        } else {
            width = height;
            height = (this.frameHeight * height) / this.frameWidth;
        }
        return new Pair(width, height);
    }

    public void reset(boolean enabled, int frameWidth, int frameHeight, boolean isHdr) {
        // When disabled, the ladder, index and frame size are left as they were, and
        // selectResolution ignores them.
        this.enabled = enabled;
        if (!enabled)
            return;
        this.lastChangeTime = 0L;
        // -1 makes the first selection always count as a change and starts the hold timer.
        this.currentIndex = -1;
        this.ladder.clear();
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        for (int i = 0; i < this.recentSamples.size(); i++) {
            this.recentSamples.set(i, -1);
        }
    }
}
