package app.livingroom;

/** Values set by hand that win over the served config, by param. */
public interface MobileConfigOverrides {
    boolean hasBoolOverrideForParam(long param);

    boolean hasIntOverrideForParam(long param);

    boolean hasDoubleOverrideForParam(long param);

    boolean hasStringOverrideForParam(long param);

    void updateOverrideForParam(long param, boolean value);

    void updateOverrideForParam(long param, long value);

    void updateOverrideForParam(long param, double value);

    void updateOverrideForParam(long param, String value);

    void removeOverrideForParam(long param);
}
