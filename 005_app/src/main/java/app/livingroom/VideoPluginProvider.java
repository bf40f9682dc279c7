package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins video components add to their players: those of the inline player, and those kept
 * for when it is shown elsewhere. Both lists start empty.
 */
public class VideoPluginProvider {
    private final List primaryPlugins = new ArrayList();
    private final List secondaryPlugins = new ArrayList();

    public VideoPluginProvider(InjectorLike injector) {
    }

    public List getPrimaryPlugins() {
        return this.primaryPlugins;
    }

    public final List getSecondaryPlugins() {
        return this.secondaryPlugins;
    }
}
