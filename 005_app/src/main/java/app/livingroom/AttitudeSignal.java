/*
 * Wraps one attitude reading as a Signal2 tagged with the ATTITUDE media type.
 */
package app.livingroom;

public final class AttitudeSignal extends Signal2 {
    public AttitudeSignal(final long l, final PackageName packageName, final AttitudeValues attitudeValues) {
        super(l, packageName, attitudeValues, MediaItemType.ATTITUDE);
    }
}
