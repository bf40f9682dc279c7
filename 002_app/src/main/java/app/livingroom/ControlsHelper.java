package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the items (adapter items or player control plugins) a screen shows, and whether the screen
 * is paused. Items are set once; clearing makes room for a new set.
 */
public class ControlsHelper {
    public final APAProviderShape0S0000000 aPAProviderShape0S0000000;
    public final List<Object> items = new ArrayList<>();
    public boolean initialized;
    public boolean paused;
    /** Counts the refreshes asked for since the items were set. */
    public int refreshCount;

    public ControlsHelper(APAProviderShape0S0000000 aPAProviderShape0S0000000) {
        this.aPAProviderShape0S0000000 = aPAProviderShape0S0000000;
    }

    public ControlsHelper(InjectorLike injector) {
        this.aPAProviderShape0S0000000 = null;
    }

    /** Sets the screen's subscribers as its items, once. */
    public void setup(Object... subscribers) {
        this.items.clear();
        this.items.addAll(Arrays.asList(subscribers));
        this.initialized = true;
        this.refreshCount = 0;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void setItems(AbstractAdapterItem[] abstractAdapterItems) {
        this.items.clear();
        this.items.addAll(Arrays.asList(abstractAdapterItems));
        this.initialized = true;
        this.refreshCount = 0;
    }

    public void registerPlugins(ControlsPlugin[] controlsPlugins) {
        this.items.clear();
        this.items.addAll(Arrays.asList(controlsPlugins));
        this.initialized = true;
        this.refreshCount = 0;
    }

    public void refresh() {
        this.refreshCount++;
    }

    public void clear() {
        this.items.clear();
        this.initialized = false;
    }

    public void reset() {
        clear();
        this.paused = false;
    }
}
