package app.livingroom;

/**
 * The process-wide distance formatter of the check-in place rows, built once on first use.
 */
public final class DistanceFormatterHolder {
    public static volatile DistanceFormatterHolder instance;

    public final DistanceFormatter formatter;

    public DistanceFormatterHolder(DistanceFormatter formatter) {
        this.formatter = formatter;
    }
}
