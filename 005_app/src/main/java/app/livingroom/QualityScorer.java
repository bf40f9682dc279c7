package app.livingroom;

/**
 * The perceived quality (a mean opinion score) of a video format on a surface of a given size. The
 * format's resolution MOS lists a score for each display size, as "height:score" pairs separated by
 * commas, for example "360:61.2,720:80.4,1080:86.1".
 */
public final class QualityScorer {
    private QualityScorer() {
    }

    /**
     * The score for the largest listed size that fits the surface's shorter side (the smallest
     * listed size when none fits), or -1.0f when the list is empty or can't be read.
     */
    public static float score(String resolutionMos, int width, int height) {
        if (resolutionMos == null || resolutionMos.isEmpty()) {
            return -1.0f;
        }
        int surfaceSize = Math.min(width, height);
        int bestSize = -1;
        float bestScore = -1.0f;
        int smallestSize = Integer.MAX_VALUE;
        float smallestScore = -1.0f;
        try {
            for (String pair : resolutionMos.split(",")) {
                int colon = pair.indexOf(':');
                if (colon <= 0) {
                    return -1.0f;
                }
                int size = Integer.parseInt(pair.substring(0, colon).trim());
                float value = Float.parseFloat(pair.substring(colon + 1).trim());
                if (size <= surfaceSize && size > bestSize) {
                    bestSize = size;
                    bestScore = value;
                }
                if (size < smallestSize) {
                    smallestSize = size;
                    smallestScore = value;
                }
            }
        } catch (NumberFormatException e) {
            return -1.0f;
        }
        return bestSize >= 0 ? bestScore : smallestScore;
    }
}
