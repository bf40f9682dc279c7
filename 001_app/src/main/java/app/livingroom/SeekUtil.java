package app.livingroom;

/**
 * Resolves a seek position against the sync points around it under seek parameters.
 */
public final class SeekUtil {
    /**
     * The sync point (first or second) within tolerance that lies closest to positionUs; the
     * position itself when neither is within tolerance. Exact parameters keep the position.
     */
    public static long resolveSeekPositionUs(long positionUs, SeekParameters seekParameters, long firstSyncUs, long secondSyncUs) {
        if (seekParameters.toleranceBeforeUs == 0L && seekParameters.toleranceAfterUs == 0L) {
            return positionUs;
        }
        long minPositionUs = subtractWithFloor(positionUs, seekParameters.toleranceBeforeUs);
        long maxPositionUs = addWithCeiling(positionUs, seekParameters.toleranceAfterUs);
        boolean firstValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstValid && secondValid) {
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        }
        if (firstValid) {
            return firstSyncUs;
        }
        if (secondValid) {
            return secondSyncUs;
        }
        return positionUs;
    }

    private static long subtractWithFloor(long value, long amount) {
        long result = value - amount;
        // Overflow only when the signs of value and amount differ and the result's sign differs from value's.
        return ((value ^ amount) & (value ^ result)) < 0 ? Long.MIN_VALUE : result;
    }

    private static long addWithCeiling(long value, long amount) {
        long result = value + amount;
        return ((value ^ result) & (amount ^ result)) < 0 ? Long.MAX_VALUE : result;
    }
}
