package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Hears on the app bus when the live video's bottom sheet covers it: the break's controls count
 * as hidden while the sheet shows.
 */
public final class LiveAdBreakPluginSubscriber extends EventSubscriber5 {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdBreakPluginSubscriber(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return BottomSheetVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakStateMachine2 adBreak = this.plugin.adBreak;
        if (adBreak != null) {
            adBreak.controlsVisible = !((BottomSheetVisibilityEvent) event).isVisible;
        }
    }
}
