package app.livingroom;

import android.view.View;

import java.util.Iterator;
import java.util.List;

/** Holds the plugin views of one rich video player: replaces them as a set or takes out one class. */
public final class VideoPluginsManager {
    public final RichVideoPlayer player;

    public VideoPluginsManager(RichVideoPlayer player) {
        this.player = player;
    }

    /** Takes every current plugin off the player and lays the given ones over it instead. */
    public final void setPlugins(List plugins) {
        Iterator<View> iterator = this.player.plugins.iterator();
        while (iterator.hasNext()) {
            View plugin = iterator.next();
            iterator.remove();
            this.player.removeView(plugin);
        }
        for (Object plugin : plugins) {
            this.player.addPlugin((View) plugin);
        }
    }

    /** Takes the plugins of the class (or its subclasses) off the player. */
    public final void removePlugin(Class type) {
        Iterator<View> iterator = this.player.plugins.iterator();
        while (iterator.hasNext()) {
            View plugin = iterator.next();
            if (type.isInstance(plugin)) {
                iterator.remove();
                this.player.removeView(plugin);
            }
        }
    }

    /** Offers the back press to the plugins that take one, in order; true once one handled it. */
    public final boolean onBackPressed() {
        for (View plugin : this.player.plugins) {
            if (plugin instanceof BackPressHandler && ((BackPressHandler) plugin).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
