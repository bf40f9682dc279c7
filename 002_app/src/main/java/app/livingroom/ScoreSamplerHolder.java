package app.livingroom;

import java.util.Random;

/**
 * Random source and recorder factory for score metrics.
 */
public final class ScoreSamplerHolder {
    /**
     * Shared by all score sampling. Each metric kind has its own Random.
     */
    public static final Random random = new Random();
    public static final ScoreRecorderFactory sampler = new ScoreRecorderFactory();
}
