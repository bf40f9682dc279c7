package app.livingroom;

/**
 * A plugin that frees what it holds itself when it is unbound; RichVideoPlayerPlugin.releasePlugin
 * hands it to release instead of releasing it the default way.
 */
public interface ReleasablePlugin {
    void onRelease();

    static void release(ReleasablePlugin plugin) {
        plugin.onRelease();
    }
}
