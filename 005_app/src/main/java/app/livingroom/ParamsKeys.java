package app.livingroom;

/**
 * Reads the key of the surface a player was opened on from its params' extras.
 */
public final class ParamsKeys {
    /** The extra under which a surface puts its key when it loads a player. */
    public static final String SURFACE_KEY = "SurfaceKey";

    private ParamsKeys() {
    }

    /** The surface's key, or an empty one when the params name none. */
    public static String getKey(RichVideoPlayerParams params) {
        Object key = params == null ? null : params.getExtra(SURFACE_KEY);
        return key instanceof String ? (String) key : "";
    }
}
