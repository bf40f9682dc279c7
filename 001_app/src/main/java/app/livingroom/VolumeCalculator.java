package app.livingroom;

/**
 * Playback volume for a music track: the user's volume, with the track's measured loudness
 * brought to the target loudness (both in LUFS).
 */
public final class VolumeCalculator {

    private VolumeCalculator() {
    }

    /**
     * A track quieter than the target is not boosted past full volume; a louder one is turned
     * down. For example, target -16, loudness -10 and volume 1.0 give 0.5 (6 dB down).
     */
    public static float computeVolume(float targetLoudness, float musicVolume, float loudness) {
        double gain = Math.pow(10.0, (targetLoudness - loudness) / 20.0);
        double volume = musicVolume * gain;
        return (float) Math.max(0.0, Math.min(1.0, volume));
    }
}
