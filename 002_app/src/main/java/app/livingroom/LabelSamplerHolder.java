package app.livingroom;

import java.util.Random;

/**
 * Random source and recorder factory for label metrics.
 */
public final class LabelSamplerHolder {
    /**
     * Shared by all label sampling in logLabel. Each metric kind has its own Random.
     */
    public static final Random random = new Random();
    public static final LabelRecorderFactory sampler = new LabelRecorderFactory();
}
