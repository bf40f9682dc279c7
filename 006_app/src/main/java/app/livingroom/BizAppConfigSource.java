package app.livingroom;

/**
 * Which business presence the biz app shows: the id of the selected config node, 0 until one is
 * chosen.
 */
public final class BizAppConfigSource {
    private static volatile long selectedId;

    private BizAppConfigSource() {
    }

    public static long getConfigVersion() {
        return selectedId;
    }

    public static long currentTime() {
        return getConfigVersion();
    }

    public static long getDefault() {
        return getConfigVersion();
    }
}
