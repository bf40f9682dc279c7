package app.livingroom;

/**
 * The motion sensors a mask effect is given, as its sensor config sets them up.
 */
public final class MaskSensorAdapter {
    public final MaskSensorConfig config;

    public MaskSensorAdapter(MaskSensorConfig config) {
        this.config = config;
    }
}
